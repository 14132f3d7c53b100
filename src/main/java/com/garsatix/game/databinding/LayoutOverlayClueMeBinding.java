/*
 * Binds the layout_overlay_clue_me layout: three DesktopClueCardView children plus a TextView,
 * each id ending in Me. inflate attaches the layout to a required parent and then binds that
 * parent, which becomes the root. bind checks the four ids one after another and throws on the
 * first missing one, so a returned binding has all four references.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.game.common.clue.DesktopClueCardView;

import java.util.Objects;

public final class LayoutOverlayClueMeBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was handed to bind directly.
   */
  @NonNull
  private final View rootView;

  /**
   * Card fields follow the lookup order One, Three, Two, and the constructor takes its arguments
   * in that same order.
   */
  @NonNull
  public final DesktopClueCardView mClueOneMe;

  @NonNull
  public final DesktopClueCardView mClueThreeMe;

  @NonNull
  public final DesktopClueCardView mClueTwoMe;

  @NonNull
  public final TextView mTvClueSizeMe;

  private LayoutOverlayClueMeBinding(@NonNull View rootView, @NonNull DesktopClueCardView mClueOneMe,
      @NonNull DesktopClueCardView mClueThreeMe, @NonNull DesktopClueCardView mClueTwoMe,
      @NonNull TextView mTvClueSizeMe) {
    this.rootView = rootView;
    this.mClueOneMe = mClueOneMe;
    this.mClueThreeMe = mClueThreeMe;
    this.mClueTwoMe = mClueTwoMe;
    this.mTvClueSizeMe = mTvClueSizeMe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayClueMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout must go into an existing ViewGroup, so a null parent is rejected with the message
    // "parent" before inflating.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes this inflate call add the new content to parent itself.
    inflater.inflate(R.layout.layout_overlay_clue_me, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOverlayClueMeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mClueOneMe;
      DesktopClueCardView mClueOneMe = ViewBindings.findChildViewById(rootView, id);
      if (mClueOneMe == null) {
        break missingId;
      }

      // Checked ahead of mClueTwoMe; with both absent, the message names mClueThreeMe.
      id = R.id.mClueThreeMe;
      DesktopClueCardView mClueThreeMe = ViewBindings.findChildViewById(rootView, id);
      if (mClueThreeMe == null) {
        break missingId;
      }

      id = R.id.mClueTwoMe;
      DesktopClueCardView mClueTwoMe = ViewBindings.findChildViewById(rootView, id);
      if (mClueTwoMe == null) {
        break missingId;
      }

      id = R.id.mTvClueSizeMe;
      TextView mTvClueSizeMe = ViewBindings.findChildViewById(rootView, id);
      if (mTvClueSizeMe == null) {
        break missingId;
      }

      return new LayoutOverlayClueMeBinding(rootView, mClueOneMe, mClueThreeMe, mClueTwoMe,
          mTvClueSizeMe);
    }
    // For example, if only mTvClueSizeMe is missing, three lookups pass, id is R.id.mTvClueSizeMe
    // at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
