/*
 * Gives typed access to the nineteen child views of the fragment_withdraw_info layout and to its
 * ConstraintLayout root. The inflate methods build the view hierarchy and hand it to bind, which
 * finds each child by ID in a fixed order and builds the binding only if all of them exist. A
 * missing view stops the lookups at once and becomes a NullPointerException naming that view, so a
 * binding object never carries a null field. Callers read from and write to the fields directly;
 * the class keeps no other state.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_main.R;

public final class FragmentWithdrawInfoBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mDividerOne;

  @NonNull
  public final View mDividerTwo;

  @NonNull
  public final ImageView mIvEmblem;

  @NonNull
  public final ImageView mIvEmblemCamera;

  @NonNull
  public final ImageView mIvEmblemIcon;

  @NonNull
  public final ImageView mIvFace;

  @NonNull
  public final ImageView mIvFaceCamera;

  @NonNull
  public final ImageView mIvFaceIcon;

  @NonNull
  public final TextView mTvEmblem;

  @NonNull
  public final TextView mTvFace;

  @NonNull
  public final TextView mTvID;

  @NonNull
  public final TextView mTvIDImg;

  @NonNull
  public final TextView mTvIDInfo;

  /**
   * Declared as EditText, like mTvNameContent and mTvPhoneNum, so callers can read entered text
   * from it rather than only display text.
   */
  @NonNull
  public final EditText mTvIDNum;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final EditText mTvNameContent;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final EditText mTvPhoneNum;

  /**
   * Private, so every instance comes from bind, after all nineteen views have been found.
   */
  private FragmentWithdrawInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View mDividerOne,
      @NonNull View mDividerTwo, @NonNull ImageView mIvEmblem,
      @NonNull ImageView mIvEmblemCamera, @NonNull ImageView mIvEmblemIcon,
      @NonNull ImageView mIvFace, @NonNull ImageView mIvFaceCamera,
      @NonNull ImageView mIvFaceIcon, @NonNull TextView mTvEmblem, @NonNull TextView mTvFace,
      @NonNull TextView mTvID, @NonNull TextView mTvIDImg, @NonNull TextView mTvIDInfo,
      @NonNull EditText mTvIDNum, @NonNull TextView mTvName, @NonNull EditText mTvNameContent,
      @NonNull TextView mTvNext, @NonNull TextView mTvPhone, @NonNull EditText mTvPhoneNum) {
    this.rootView = rootView;
    this.mDividerOne = mDividerOne;
    this.mDividerTwo = mDividerTwo;
    this.mIvEmblem = mIvEmblem;
    this.mIvEmblemCamera = mIvEmblemCamera;
    this.mIvEmblemIcon = mIvEmblemIcon;
    this.mIvFace = mIvFace;
    this.mIvFaceCamera = mIvFaceCamera;
    this.mIvFaceIcon = mIvFaceIcon;
    this.mTvEmblem = mTvEmblem;
    this.mTvFace = mTvFace;
    this.mTvID = mTvID;
    this.mTvIDImg = mTvIDImg;
    this.mTvIDInfo = mTvIDInfo;
    this.mTvIDNum = mTvIDNum;
    this.mTvName = mTvName;
    this.mTvNameContent = mTvNameContent;
    this.mTvNext = mTvNext;
    this.mTvPhone = mTvPhone;
    this.mTvPhoneNum = mTvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout attributes are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters; the view is never attached by the
    // inflater, whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_withdraw_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the view stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its search, so a break leaves id on the first view that was not
    // found, and the shared throw below can name it.
    missingId: {
      id = R.id.mDividerOne;
      // Searches the views under rootView for this ID; a null result means the inflated layout
      // lacks it.
      View mDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (mDividerOne == null) {
        break missingId;
      }

      id = R.id.mDividerTwo;
      View mDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mDividerTwo == null) {
        break missingId;
      }

      id = R.id.mIvEmblem;
      ImageView mIvEmblem = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmblem == null) {
        break missingId;
      }

      id = R.id.mIvEmblemCamera;
      ImageView mIvEmblemCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmblemCamera == null) {
        break missingId;
      }

      id = R.id.mIvEmblemIcon;
      ImageView mIvEmblemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmblemIcon == null) {
        break missingId;
      }

      id = R.id.mIvFace;
      ImageView mIvFace = ViewBindings.findChildViewById(rootView, id);
      if (mIvFace == null) {
        break missingId;
      }

      id = R.id.mIvFaceCamera;
      ImageView mIvFaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (mIvFaceCamera == null) {
        break missingId;
      }

      id = R.id.mIvFaceIcon;
      ImageView mIvFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvFaceIcon == null) {
        break missingId;
      }

      id = R.id.mTvEmblem;
      TextView mTvEmblem = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmblem == null) {
        break missingId;
      }

      id = R.id.mTvFace;
      TextView mTvFace = ViewBindings.findChildViewById(rootView, id);
      if (mTvFace == null) {
        break missingId;
      }

      id = R.id.mTvID;
      TextView mTvID = ViewBindings.findChildViewById(rootView, id);
      if (mTvID == null) {
        break missingId;
      }

      id = R.id.mTvIDImg;
      TextView mTvIDImg = ViewBindings.findChildViewById(rootView, id);
      if (mTvIDImg == null) {
        break missingId;
      }

      id = R.id.mTvIDInfo;
      TextView mTvIDInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTvIDInfo == null) {
        break missingId;
      }

      id = R.id.mTvIDNum;
      EditText mTvIDNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIDNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNameContent;
      EditText mTvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameContent == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvPhoneNum;
      EditText mTvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhoneNum == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWithdrawInfoBinding((ConstraintLayout) rootView, mDividerOne, mDividerTwo,
          mIvEmblem, mIvEmblemCamera, mIvEmblemIcon, mIvFace, mIvFaceCamera, mIvFaceIcon, mTvEmblem,
          mTvFace, mTvID, mTvIDImg, mTvIDInfo, mTvIDNum, mTvName, mTvNameContent, mTvNext, mTvPhone,
          mTvPhoneNum);
    }
    // Worked case: if only mTvPhoneNum is absent, the eighteen earlier lookups succeed, the last
    // one breaks with id set to R.id.mTvPhoneNum, and the message ends in a name of the form
    // package:id/mTvPhoneNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
