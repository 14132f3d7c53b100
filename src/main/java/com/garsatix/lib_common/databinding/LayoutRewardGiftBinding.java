/*
 * Inflates layout_reward_gift into a required parent and binds two RewardGiftInfoLayout children,
 * giftAnimOne and giftAnimTwo. Both are of the same view class from this module. The caller's
 * parent becomes the binding's root, and bind fails with a NullPointerException naming the first
 * ID it cannot find.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;
import com.garsatix.lib_common.widget.view.RewardGiftInfoLayout;

import java.util.Objects;

public final class LayoutRewardGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both fields share one type and differ only by ID, so swapping the two IDs in the layout would
   * swap which instance each field names.
   */
  @NonNull
  public final RewardGiftInfoLayout giftAnimOne;

  @NonNull
  public final RewardGiftInfoLayout giftAnimTwo;

  private LayoutRewardGiftBinding(@NonNull View rootView,
      @NonNull RewardGiftInfoLayout giftAnimOne, @NonNull RewardGiftInfoLayout giftAnimTwo) {
    this.rootView = rootView;
    this.giftAnimOne = giftAnimOne;
    this.giftAnimTwo = giftAnimTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. Because parent is bound afterwards, the lookups also
    // see any views parent already held.
    inflater.inflate(R.layout.layout_reward_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRewardGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftAnimOne;
      RewardGiftInfoLayout giftAnimOne = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimOne == null) {
        break missingId;
      }

      id = R.id.giftAnimTwo;
      RewardGiftInfoLayout giftAnimTwo = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimTwo == null) {
        break missingId;
      }

      return new LayoutRewardGiftBinding(rootView, giftAnimOne, giftAnimTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
