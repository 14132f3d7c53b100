/*
 * Holds direct references to the nine views of the activity_choose_gender layout, each typed to
 * its widget class. Either inflate overload leads into bind, which finds each required id under
 * the root and only then calls the private constructor, so a binding exists only when every view
 * is present. bind is public too and works on a root inflated elsewhere. The fields are final and
 * set once, and no other state is kept.
 */
package com.garsatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.login.R;

public final class ActivityChooseGenderBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIvFemale;

  @NonNull
  public final ImageView mIvMale;

  @NonNull
  public final TextView mTvFemale;

  @NonNull
  public final TextView mTvMale;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSlogan;

  @NonNull
  public final TextView mTvYourGender;

  @NonNull
  public final View mViewClickFemale;

  @NonNull
  public final View mViewClickMale;

  private ActivityChooseGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvFemale, @NonNull ImageView mIvMale, @NonNull TextView mTvFemale,
      @NonNull TextView mTvMale, @NonNull TextView mTvNext, @NonNull TextView mTvSlogan,
      @NonNull TextView mTvYourGender, @NonNull View mViewClickFemale,
      @NonNull View mViewClickMale) {
    this.rootView = rootView;
    this.mIvFemale = mIvFemale;
    this.mIvMale = mIvMale;
    this.mTvFemale = mTvFemale;
    this.mTvMale = mTvMale;
    this.mTvNext = mTvNext;
    this.mTvSlogan = mTvSlogan;
    this.mTvYourGender = mTvYourGender;
    this.mViewClickFemale = mViewClickFemale;
    this.mViewClickMale = mViewClickMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent. parent
    // still supplies layout params, and attaching is done by hand below so bind always gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_choose_gender, parent, false);
    // When this is true parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.mIvFemale;
      ImageView mIvFemale = ViewBindings.findChildViewById(rootView, id);
      if (mIvFemale == null) {
        break missingId;
      }

      id = R.id.mIvMale;
      ImageView mIvMale = ViewBindings.findChildViewById(rootView, id);
      if (mIvMale == null) {
        break missingId;
      }

      id = R.id.mTvFemale;
      TextView mTvFemale = ViewBindings.findChildViewById(rootView, id);
      if (mTvFemale == null) {
        break missingId;
      }

      id = R.id.mTvMale;
      TextView mTvMale = ViewBindings.findChildViewById(rootView, id);
      if (mTvMale == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSlogan;
      TextView mTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (mTvSlogan == null) {
        break missingId;
      }

      id = R.id.mTvYourGender;
      TextView mTvYourGender = ViewBindings.findChildViewById(rootView, id);
      if (mTvYourGender == null) {
        break missingId;
      }

      id = R.id.mViewClickFemale;
      View mViewClickFemale = ViewBindings.findChildViewById(rootView, id);
      if (mViewClickFemale == null) {
        break missingId;
      }

      id = R.id.mViewClickMale;
      View mViewClickMale = ViewBindings.findChildViewById(rootView, id);
      if (mViewClickMale == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root passes all nine
      // lookups and then fails here with ClassCastException.
      return new ActivityChooseGenderBinding((ConstraintLayout) rootView, mIvFemale, mIvMale,
          mTvFemale, mTvMale, mTvNext, mTvSlogan, mTvYourGender, mViewClickFemale,
          mViewClickMale);
    }
    // Reached only through a break, with id set to the first id not found. If mIvMale and mTvNext
    // are both absent, id is R.id.mIvMale because it is looked up earlier. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
