/*
 * Binds the layout_overlay_clue layout, which holds three DesktopClueCardView children and a
 * TextView. inflate adds the layout to a required parent and binds that parent, so getRoot returns
 * the caller's ViewGroup. bind resolves the four ids in a fixed order and throws on the first one
 * that is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.game.common.clue.DesktopClueCardView;

import java.util.Objects;

public final class LayoutOverlayClueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The three card fields are declared, and looked up, in the order One, Three, Two rather than
   * counting order.
   */
  @NonNull
  public final DesktopClueCardView mClueOne;

  @NonNull
  public final DesktopClueCardView mClueThree;

  @NonNull
  public final DesktopClueCardView mClueTwo;

  @NonNull
  public final TextView mTvClueSize;

  private LayoutOverlayClueBinding(@NonNull View rootView, @NonNull DesktopClueCardView mClueOne,
      @NonNull DesktopClueCardView mClueThree, @NonNull DesktopClueCardView mClueTwo,
      @NonNull TextView mTvClueSize) {
    this.rootView = rootView;
    this.mClueOne = mClueOne;
    this.mClueThree = mClueThree;
    this.mClueTwo = mClueTwo;
    this.mTvClueSize = mTvClueSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayClueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent"; there is no detached inflate for this
    // layout.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent, because the root passed to the two-argument inflate
    // is non-null.
    inflater.inflate(R.layout.layout_overlay_clue, parent);
    // Binding parent means getRoot hands back the same ViewGroup the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayClueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mClueOne;
      DesktopClueCardView mClueOne = ViewBindings.findChildViewById(rootView, id);
      if (mClueOne == null) {
        break missingId;
      }

      // mClueThree is checked before mClueTwo, so if both are missing the exception names
      // mClueThree.
      id = R.id.mClueThree;
      DesktopClueCardView mClueThree = ViewBindings.findChildViewById(rootView, id);
      if (mClueThree == null) {
        break missingId;
      }

      id = R.id.mClueTwo;
      DesktopClueCardView mClueTwo = ViewBindings.findChildViewById(rootView, id);
      if (mClueTwo == null) {
        break missingId;
      }

      id = R.id.mTvClueSize;
      TextView mTvClueSize = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueSize == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new LayoutOverlayClueBinding(rootView, mClueOne, mClueThree, mClueTwo, mTvClueSize);
    }
    // Converts the id left by the break into its resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
