/*
 * Gives typed access to the seven child views of the activity_edit_player_info layout and to its
 * ConstraintLayout root. inflate builds the tree from the layout resource, adds it to a parent if
 * asked, and passes the root to bind. bind must find every child by ID before the private
 * constructor runs. References are final and point into one view tree, so binding a new tree needs
 * a new instance, and a missing child aborts bind with an exception.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.DrawableTextView;
import com.garsatix.lib_main.R;

public final class ActivityEditPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mIvAvatar;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvBlur;

  @NonNull
  public final DrawableTextView mTvName;

  @NonNull
  public final TextView mTvNameTitle;

  @NonNull
  public final DrawableTextView mTvSignature;

  @NonNull
  public final TextView mTvSignatureTitle;

  private ActivityEditPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mIvAvatar, @NonNull ImageView mIvBack, @NonNull ImageView mIvBlur,
      @NonNull DrawableTextView mTvName, @NonNull TextView mTvNameTitle,
      @NonNull DrawableTextView mTvSignature, @NonNull TextView mTvSignatureTitle) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvBack = mIvBack;
    this.mIvBlur = mIvBlur;
    this.mTvName = mTvName;
    this.mTvNameTitle = mTvNameTitle;
    this.mTvSignature = mTvSignature;
    this.mTvSignatureTitle = mTvSignatureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, comes back and can be bound. A
    // parent is attached only afterward through addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_edit_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPlayerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the single throw below. Because id
    // is set before each search, it holds the failing ID, for example R.id.mTvNameTitle when that
    // view is absent and the four before it were found.
    missingId: {
      id = R.id.mIvAvatar;
      ImageFilterView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBlur;
      ImageView mIvBlur = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlur == null) {
        break missingId;
      }

      id = R.id.mTvName;
      DrawableTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNameTitle;
      TextView mTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameTitle == null) {
        break missingId;
      }

      id = R.id.mTvSignature;
      DrawableTextView mTvSignature = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignature == null) {
        break missingId;
      }

      id = R.id.mTvSignatureTitle;
      TextView mTvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignatureTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only trees whose root has that type.
      return new ActivityEditPlayerInfoBinding((ConstraintLayout) rootView, mIvAvatar, mIvBack,
          mIvBlur, mTvName, mTvNameTitle, mTvSignature, mTvSignatureTitle);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
