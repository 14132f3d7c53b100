/*
 * Holds the begin button, thumbnail image, and name and time text views of the item_video layout
 * for one entry. The inflate overloads produce the root and pass it to bind, which can also wrap
 * an existing root. bind looks up the four children in order, and a single missing one aborts
 * construction with a NullPointerException naming it. Every public field is therefore non-null on
 * a returned binding.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mBtnBegin;

  @NonNull
  public final ImageView mIvVideo;

  @NonNull
  public final TextView mTvVideoName;

  @NonNull
  public final TextView mTvVideoTime;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton mBtnBegin,
      @NonNull ImageView mIvVideo, @NonNull TextView mTvVideoName,
      @NonNull TextView mTvVideoTime) {
    this.rootView = rootView;
    this.mBtnBegin = mBtnBegin;
    this.mIvVideo = mIvVideo;
    this.mTvVideoName = mTvVideoName;
    this.mTvVideoTime = mTvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. attachToParent triggers a separate addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBtnBegin;
      // The result is cast to AppCompatButton. A view with this id of a different class throws
      // ClassCastException instead of triggering the missing-view branch.
      AppCompatButton mBtnBegin = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBegin == null) {
        break missingId;
      }

      id = R.id.mIvVideo;
      ImageView mIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideo == null) {
        break missingId;
      }

      id = R.id.mTvVideoName;
      TextView mTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoName == null) {
        break missingId;
      }

      id = R.id.mTvVideoTime;
      TextView mTvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoTime == null) {
        break missingId;
      }

      // All four lookups passed. The layout root must be a ConstraintLayout or this cast throws.
      return new ItemVideoBinding((ConstraintLayout) rootView, mBtnBegin, mIvVideo, mTvVideoName,
          mTvVideoTime);
    }
    // id records the lookup that broke out. For example, with mBtnBegin and mIvVideo present but
    // mTvVideoName absent, the message names mTvVideoName and mTvVideoTime is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
