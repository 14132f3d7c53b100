/*
 * Binds the views of the dialog_dmpostend layout to typed fields, so callers reach each child
 * without their own lookups and casts. Either inflate overload builds the tree from that layout
 * and hands it to bind. bind finds all fourteen children by ID under the root and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. Each binding holds only the
 * views of the one tree it was built from. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogDmpostendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownRight;

  @NonNull
  public final ImageView mIvDramaClose;

  @NonNull
  public final RecyclerView mRvPerson;

  @NonNull
  public final WebView mTvDramaContent;

  @NonNull
  public final TextView mTvDramaStatus;

  @NonNull
  public final TextView mTvDramaTitle;

  @NonNull
  public final TextView mTvSendEnd;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final NestedScrollView svDramaContent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChaptname;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which first confirms every argument exists in the
   * same tree; each argument is stored as given.
   */
  private DialogDmpostendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownRight,
      @NonNull ImageView mIvDramaClose, @NonNull RecyclerView mRvPerson,
      @NonNull WebView mTvDramaContent, @NonNull TextView mTvDramaStatus,
      @NonNull TextView mTvDramaTitle, @NonNull TextView mTvSendEnd,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlChapter,
      @NonNull RelativeLayout rlEnd, @NonNull NestedScrollView svDramaContent,
      @NonNull TextView tvChange, @NonNull TextView tvChaptname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDownRight = ivDownRight;
    this.mIvDramaClose = mIvDramaClose;
    this.mRvPerson = mRvPerson;
    this.mTvDramaContent = mTvDramaContent;
    this.mTvDramaStatus = mTvDramaStatus;
    this.mTvDramaTitle = mTvDramaTitle;
    this.mTvSendEnd = mTvSendEnd;
    this.rlBottom = rlBottom;
    this.rlChapter = rlChapter;
    this.rlEnd = rlEnd;
    this.svDramaContent = svDramaContent;
    this.tvChange = tvChange;
    this.tvChaptname = tvChaptname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmpostendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmpostendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params for the root
    // that suit it. Attaching is left false here and done explicitly below, so one path serves
    // both choices.
    View root = inflater.inflate(R.layout.dialog_dmpostend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmpostendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup assigns id before searching, so when a search returns null the break leaves id
    // holding exactly the ID that failed, ready for the message after the block.
    missingId: {
      id = R.id.iv_down_right;
      ImageView ivDownRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRight == null) {
        break missingId;
      }

      id = R.id.mIvDramaClose;
      ImageView mIvDramaClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvDramaClose == null) {
        break missingId;
      }

      id = R.id.mRvPerson;
      RecyclerView mRvPerson = ViewBindings.findChildViewById(rootView, id);
      if (mRvPerson == null) {
        break missingId;
      }

      id = R.id.mTvDramaContent;
      WebView mTvDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaContent == null) {
        break missingId;
      }

      id = R.id.mTvDramaStatus;
      TextView mTvDramaStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaStatus == null) {
        break missingId;
      }

      id = R.id.mTvDramaTitle;
      TextView mTvDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDramaTitle == null) {
        break missingId;
      }

      id = R.id.mTvSendEnd;
      TextView mTvSendEnd = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendEnd == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_chapter;
      RelativeLayout rlChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlChapter == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.svDramaContent;
      NestedScrollView svDramaContent = ViewBindings.findChildViewById(rootView, id);
      if (svDramaContent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_chaptname;
      TextView tvChaptname = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptname == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast last, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new DialogDmpostendBinding((ConstraintLayout) rootView, ivDownRight, mIvDramaClose,
          mRvPerson, mTvDramaContent, mTvDramaStatus, mTvDramaTitle, mTvSendEnd, rlBottom,
          rlChapter, rlEnd, svDramaContent, tvChange, tvChaptname, viewLine);
    }
    // Turns the numeric ID into its full resource name, so the message names the view as the
    // layout declares it rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
