/*
 * Binds the activity_edit_signature layout: a ConstraintLayout root and nine children, among them
 * the ConstraintLayout helpers mGroupExample and mLayer. inflate creates the tree and delegates to
 * bind, which resolves each child in a fixed order and then calls the private constructor once
 * with all of them. A child missing from the tree stops bind with a NullPointerException naming
 * that child. The resulting instance only holds final references, so callers read the fields
 * directly and get the root from getRoot.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitleView;

  @NonNull
  public final EditText mEtContent;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references by
   * ID; it is itself a child view, so bind finds it like any other.
   */
  @NonNull
  public final Group mGroupExample;

  /**
   * Layer is a ConstraintLayout helper that applies transforms to its referenced views; like
   * Group, it must be present in the tree for bind to succeed.
   */
  @NonNull
  public final Layer mLayer;

  @NonNull
  public final TextView mTvExample;

  @NonNull
  public final TextView mTvExampleContent;

  @NonNull
  public final TextView mTvExampleTitle;

  @NonNull
  public final TextView mTvInputCount;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View mViewLine;

  private ActivityEditSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView mCommonTitleView, @NonNull EditText mEtContent,
      @NonNull Group mGroupExample, @NonNull Layer mLayer, @NonNull TextView mTvExample,
      @NonNull TextView mTvExampleContent, @NonNull TextView mTvExampleTitle,
      @NonNull TextView mTvInputCount, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.mCommonTitleView = mCommonTitleView;
    this.mEtContent = mEtContent;
    this.mGroupExample = mGroupExample;
    this.mLayer = mLayer;
    this.mTvExample = mTvExample;
    this.mTvExampleContent = mTvExampleContent;
    this.mTvExampleTitle = mTvExampleTitle;
    this.mTvInputCount = mTvInputCount;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the new root rather than the parent, which
    // bind needs. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and the first null jumps past the return with id still set
    // to that view's ID. For example, if mLayer is absent, the four text views and mViewLine are
    // not searched, and the message names mLayer.
    missingId: {
      id = R.id.mCommonTitleView;
      CommonTitleView mCommonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCommonTitleView == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mGroupExample;
      Group mGroupExample = ViewBindings.findChildViewById(rootView, id);
      if (mGroupExample == null) {
        break missingId;
      }

      id = R.id.mLayer;
      Layer mLayer = ViewBindings.findChildViewById(rootView, id);
      if (mLayer == null) {
        break missingId;
      }

      id = R.id.mTvExample;
      TextView mTvExample = ViewBindings.findChildViewById(rootView, id);
      if (mTvExample == null) {
        break missingId;
      }

      id = R.id.mTvExampleContent;
      TextView mTvExampleContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvExampleContent == null) {
        break missingId;
      }

      id = R.id.mTvExampleTitle;
      TextView mTvExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvExampleTitle == null) {
        break missingId;
      }

      id = R.id.mTvInputCount;
      TextView mTvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvInputCount == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // All nine checks have passed here; the cast still needs the root to be a ConstraintLayout.
      return new ActivityEditSignatureBinding((ConstraintLayout) rootView, mCommonTitleView,
          mEtContent, mGroupExample, mLayer, mTvExample, mTvExampleContent, mTvExampleTitle,
          mTvInputCount, mViewLine);
    }
    // getResourceName maps the ID to its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
