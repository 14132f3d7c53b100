/*
 * Gives typed access to the activity_beibenziliao layout. It has a ConstraintLayout root holding
 * an ImageFilterView background, four ImageViews, three RelativeLayouts, a CommonTitleView, three
 * TextViews and a plain View. Callers obtain it through inflate, which builds the tree and calls
 * bind, or through bind on an existing tree. bind checks the thirteen children one after another
 * and returns a binding only when none is missing.
 */
package com.garsatix.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.widget.view.CommonTitleView;
import com.garsatix.lib_main.R;

public final class ActivityBeibenziliaoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivJuben;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivXiansuo;

  @NonNull
  public final TextView mTvPracticeRoom;

  @NonNull
  public final RelativeLayout rlJuben;

  @NonNull
  public final RelativeLayout rlMedia;

  @NonNull
  public final RelativeLayout rlXiansuo;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a widget of any class with id view_top satisfies bind.
   */
  @NonNull
  public final View viewTop;

  /**
   * Takes the root and all thirteen children in the same order bind finds them; only bind calls
   * it.
   */
  private ActivityBeibenziliaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBg, @NonNull ImageView ivJuben, @NonNull ImageView ivMedia,
      @NonNull ImageView ivTag, @NonNull ImageView ivXiansuo, @NonNull TextView mTvPracticeRoom,
      @NonNull RelativeLayout rlJuben, @NonNull RelativeLayout rlMedia,
      @NonNull RelativeLayout rlXiansuo, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivJuben = ivJuben;
    this.ivMedia = ivMedia;
    this.ivTag = ivTag;
    this.ivXiansuo = ivXiansuo;
    this.mTvPracticeRoom = mTvPracticeRoom;
    this.rlJuben = rlJuben;
    this.rlMedia = rlMedia;
    this.rlXiansuo = rlXiansuo;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeibenziliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent and returns an unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeibenziliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params. Attaching is deferred to the
    // check below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_beibenziliao, parent, false);
    // A true flag needs a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeibenziliaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always names the view being sought, so when a lookup fails the labeled break jumps
    // straight to the error path with that id in hand.
    missingId: {
      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_juben;
      ImageView ivJuben = ViewBindings.findChildViewById(rootView, id);
      if (ivJuben == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_xiansuo;
      ImageView ivXiansuo = ViewBindings.findChildViewById(rootView, id);
      if (ivXiansuo == null) {
        break missingId;
      }

      // mTvPracticeRoom is looked up between the ImageViews and the RelativeLayouts, matching the
      // constructor's argument order.
      id = R.id.mTvPracticeRoom;
      TextView mTvPracticeRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvPracticeRoom == null) {
        break missingId;
      }

      id = R.id.rl_juben;
      RelativeLayout rlJuben = ViewBindings.findChildViewById(rootView, id);
      if (rlJuben == null) {
        break missingId;
      }

      id = R.id.rl_media;
      RelativeLayout rlMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlMedia == null) {
        break missingId;
      }

      id = R.id.rl_xiansuo;
      RelativeLayout rlXiansuo = ViewBindings.findChildViewById(rootView, id);
      if (rlXiansuo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only view_top is absent, twelve lookups succeed before the
      // break, and the error names view_top.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // here after all lookups pass.
      return new ActivityBeibenziliaoBinding((ConstraintLayout) rootView, ivBg, ivJuben, ivMedia,
          ivTag, ivXiansuo, mTvPracticeRoom, rlJuben, rlMedia, rlXiansuo, titleBar, tvDetail,
          tvTitle, viewTop);
    }
    // getResourceName converts the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
