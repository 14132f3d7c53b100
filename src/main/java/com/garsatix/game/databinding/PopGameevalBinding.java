/*
 * Binds the pop_gameeval layout, whose root is a ConstraintLayout with an EditText, an ImageView,
 * a LevelView and three TextViews. Its layout ids use underscores, so each field is the camel-case
 * form of its id. For example, et_content becomes etContent. Both inflate methods inflate
 * detached, may add the result to a parent, and end in bind. bind resolves the six ids in a fixed
 * order and throws on the first missing one, so a returned binding never holds an unset field.
 */
package com.garsatix.game.databinding;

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

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.LevelView;

public final class PopGameevalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids they are read from; search the layout by the underscore id,
   * for instance et_content for this field.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * LevelView comes from the shared lib_common module, so that class must be available on the
   * classpath for the lookup and cast to compile.
   */
  @NonNull
  public final LevelView levelEval;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private PopGameevalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull LevelView levelEval, @NonNull TextView tvDetail,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.levelEval = levelEval;
    this.tvDetail = tvDetail;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameevalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameevalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout parameters; adding the view
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_gameeval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameevalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order et_content, iv_close, level_eval, tv_detail, tv_submit,
      // tv_title, and the first one absent ends the search.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.level_eval;
      LevelView levelEval = ViewBindings.findChildViewById(rootView, id);
      if (levelEval == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though all six children were found.
      return new PopGameevalBinding((ConstraintLayout) rootView, etContent, ivClose, levelEval,
          tvDetail, tvSubmit, tvTitle);
    }
    // Example: if only tv_submit is missing, four lookups pass, id holds R.id.tv_submit at the
    // break, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
