/*
 * Gives typed access to the views of the R.layout.activity_feedback layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child by id and constructs the binding only when all eleven are found.
 * The constructor is private and only bind calls it, so every public field is non-null once a
 * binding exists, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type matches the cast in bind, so the layout's
   * root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadtips;

  /**
   * Only stores references. bind checks that every view is present before calling this, so no
   * argument is null here.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvUpload, @NonNull CommonTitleView titleBar, @NonNull TextView tvBug,
      @NonNull TextView tvFeed, @NonNull TextView tvNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadtips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llType = llType;
    this.rvUpload = rvUpload;
    this.titleBar = titleBar;
    this.tvBug = tvBug;
    this.tvFeed = tvFeed;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvUploadtips = tvUploadtips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to the parent
    // without attaching. The inflater would return the parent rather than the layout root if it
    // attached here, so attaching is done separately and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if et_content
      // is found but ll_bottom is not, id stays at R.id.ll_bottom and that is the name reported.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_uploadtips;
      TextView tvUploadtips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadtips == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContent, llBottom, llTop,
          llType, rvUpload, titleBar, tvBug, tvFeed, tvNum, tvSubmit, tvUploadtips);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
