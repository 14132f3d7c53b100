/*
 * Binds the views of the activity_writeoff layout, which has a RelativeLayout root. The children
 * are two EditTexts, two nested RelativeLayouts, a title view, three TextViews and two line views.
 * Layout ids in snake_case map to camelCase fields, so et_code becomes etCode and title_bar
 * becomes titleBar. Both inflate overloads inflate the layout and pass the root to bind, which
 * resolves all ten views before constructing the binding. A missing id ends the process with a
 * NullPointerException naming that id.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityWriteoffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers can read and change the entered text through it.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested RelativeLayout; views inside it are still found by bind, because the lookup searches
   * below each of the root's children.
   */
  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWriteoff;

  @NonNull
  public final View viewCodeLine;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, and bind passes them identically. Several share
   * the type TextView or View, so a reordering would compile and wire the wrong fields.
   */
  private ActivityWriteoffBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPhone,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvWriteoff, @NonNull View viewCodeLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvWriteoff = tvWriteoff;
    this.viewCodeLine = viewCodeLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, which bind requires, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_writeoff, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteoffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // The field name differs from the id: et_code here is read into etCode.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_writeoff;
      TextView tvWriteoff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteoff == null) {
        break missingId;
      }

      id = R.id.view_code_line;
      View viewCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after all ten views are found, so a root that is not a
      // RelativeLayout gives ClassCastException, not the missing-id message.
      return new ActivityWriteoffBinding((RelativeLayout) rootView, etCode, etPhone, rlCode,
          rlPhone, titleBar, tvCode, tvGetCode, tvWriteoff, viewCodeLine, viewLine);
    }
    // id is the last one assigned. If et_code and et_phone exist but rl_code does not, the message
    // names rl_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
