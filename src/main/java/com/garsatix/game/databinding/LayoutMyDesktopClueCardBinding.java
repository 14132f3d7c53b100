/*
 * Holds the child views of the layout_my_desktop_clue_card layout. It looks up the same nine ids
 * as LayoutDesktopClueCardBinding: two Groups, a ShapeableImageView, four TextViews and two plain
 * Views. inflate places the layout's content inside a caller-supplied parent and binds that
 * parent, so the parent is the root and no detached variant exists. bind checks the ids in a fixed
 * order and throws on the first missing one, which means a constructed binding never holds an
 * unset field.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garsatix.game.R;

import java.util.Objects;

public final class LayoutMyDesktopClueCardBinding implements ViewBinding {
  /**
   * Either a view the caller passed to bind or, after inflate, the caller's own parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  /**
   * These two Groups only control the visibility of the views they reference as a set. They are
   * not parents of those views.
   */
  @NonNull
  public final Group mGroupHasImg;

  @NonNull
  public final Group mGroupNoImg;

  @NonNull
  public final ShapeableImageView mItemIvClue;

  @NonNull
  public final TextView mTvClueContent;

  @NonNull
  public final TextView mTvClueName;

  @NonNull
  public final TextView mTvImgClueContent;

  @NonNull
  public final TextView mTvImgClueName;

  @NonNull
  public final View mTvTextClueImgBg;

  @NonNull
  public final View mWhiteStroke;

  private LayoutMyDesktopClueCardBinding(@NonNull View rootView, @NonNull Group mGroupHasImg,
      @NonNull Group mGroupNoImg, @NonNull ShapeableImageView mItemIvClue,
      @NonNull TextView mTvClueContent, @NonNull TextView mTvClueName,
      @NonNull TextView mTvImgClueContent, @NonNull TextView mTvImgClueName,
      @NonNull View mTvTextClueImgBg, @NonNull View mWhiteStroke) {
    this.rootView = rootView;
    this.mGroupHasImg = mGroupHasImg;
    this.mGroupNoImg = mGroupNoImg;
    this.mItemIvClue = mItemIvClue;
    this.mTvClueContent = mTvClueContent;
    this.mTvClueName = mTvClueName;
    this.mTvImgClueContent = mTvImgClueContent;
    this.mTvImgClueName = mTvImgClueName;
    this.mTvTextClueImgBg = mTvTextClueImgBg;
    this.mWhiteStroke = mWhiteStroke;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDesktopClueCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views have nowhere else to go; a null parent throws
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the new content to parent and returns
    // parent itself.
    inflater.inflate(R.layout.layout_my_desktop_clue_card, parent);
    // The search is rooted at parent, so it covers every child parent holds, including any added
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutMyDesktopClueCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mGroupHasImg;
      Group mGroupHasImg = ViewBindings.findChildViewById(rootView, id);
      if (mGroupHasImg == null) {
        break missingId;
      }

      id = R.id.mGroupNoImg;
      Group mGroupNoImg = ViewBindings.findChildViewById(rootView, id);
      if (mGroupNoImg == null) {
        break missingId;
      }

      id = R.id.mItemIvClue;
      ShapeableImageView mItemIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mItemIvClue == null) {
        break missingId;
      }

      id = R.id.mTvClueContent;
      TextView mTvClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueContent == null) {
        break missingId;
      }

      id = R.id.mTvClueName;
      TextView mTvClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueName == null) {
        break missingId;
      }

      id = R.id.mTvImgClueContent;
      TextView mTvImgClueContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvImgClueContent == null) {
        break missingId;
      }

      id = R.id.mTvImgClueName;
      TextView mTvImgClueName = ViewBindings.findChildViewById(rootView, id);
      if (mTvImgClueName == null) {
        break missingId;
      }

      id = R.id.mTvTextClueImgBg;
      View mTvTextClueImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mTvTextClueImgBg == null) {
        break missingId;
      }

      id = R.id.mWhiteStroke;
      View mWhiteStroke = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteStroke == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null views, in the order they appear
      // above.
      return new LayoutMyDesktopClueCardBinding(rootView, mGroupHasImg, mGroupNoImg, mItemIvClue,
          mTvClueContent, mTvClueName, mTvImgClueContent, mTvImgClueName, mTvTextClueImgBg,
          mWhiteStroke);
    }
    // Example: if mWhiteStroke is the only absent view, the first eight lookups pass, id still
    // holds R.id.mWhiteStroke, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
