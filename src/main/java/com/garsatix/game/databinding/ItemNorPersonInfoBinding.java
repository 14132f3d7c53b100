/*
 * Wraps the item_nor_person_info layout, holding its root ConstraintLayout and seven children:
 * five ImageViews, a RelativeLayout and a TextView. inflate creates the view tree and passes its
 * root to bind, and bind can also be used on a view already inflated from this layout. Lookups run
 * in the order the fields are declared, and the first id that is not found stops the process with
 * an exception, so a returned holder never has a missing child.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemNorPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIv1;

  @NonNull
  public final ImageView mIv2;

  @NonNull
  public final ImageView mIv3;

  @NonNull
  public final ImageView mIv4;

  @NonNull
  public final ImageView mIvPersonInfo;

  @NonNull
  public final RelativeLayout mLLSelectedPerson;

  @NonNull
  public final TextView mTvPersonInfo;

  private ItemNorPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIv1,
      @NonNull ImageView mIv2, @NonNull ImageView mIv3, @NonNull ImageView mIv4,
      @NonNull ImageView mIvPersonInfo, @NonNull RelativeLayout mLLSelectedPerson,
      @NonNull TextView mTvPersonInfo) {
    this.rootView = rootView;
    this.mIv1 = mIv1;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mIv4 = mIv4;
    this.mIvPersonInfo = mIvPersonInfo;
    this.mLLSelectedPerson = mLLSelectedPerson;
    this.mTvPersonInfo = mTvPersonInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root that bind expects; with a
    // non-null parent its layout params are still applied.
    View root = inflater.inflate(R.layout.item_nor_person_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIv1;
      // Each lookup searches the children of rootView, not rootView itself, and a match of the
      // wrong class fails with ClassCastException on assignment.
      ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      id = R.id.mIvPersonInfo;
      ImageView mIvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonInfo == null) {
        break missingId;
      }

      id = R.id.mLLSelectedPerson;
      RelativeLayout mLLSelectedPerson = ViewBindings.findChildViewById(rootView, id);
      if (mLLSelectedPerson == null) {
        break missingId;
      }

      id = R.id.mTvPersonInfo;
      TextView mTvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemNorPersonInfoBinding((ConstraintLayout) rootView, mIv1, mIv2, mIv3, mIv4,
          mIvPersonInfo, mLLSelectedPerson, mTvPersonInfo);
    }
    // For example, if mIv1 through mIv3 are found but mIv4 is not, id holds mIv4 and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
