/*
 * Holds the single content text view of the item_wechat layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up the text view by id and throws a
 * NullPointerException naming it if it is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvWechatContent;

  private ItemWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvWechatContent) {
    this.rootView = rootView;
    this.mTvWechatContent = mTvWechatContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and the flag below decides whether addView attaches the
    // root. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatBinding bind(@NonNull View rootView) {
    // With only one required child, bind skips the labeled block and throws directly when the
    // lookup returns null.
    int id = R.id.mTvWechatContent;
    TextView mTvWechatContent = ViewBindings.findChildViewById(rootView, id);
    if (mTvWechatContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new ItemWechatBinding((LinearLayout) rootView, mTvWechatContent);
  }
}
