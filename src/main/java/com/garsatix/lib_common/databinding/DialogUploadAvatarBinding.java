/*
 * Binds dialog_upload_avatar, three text views under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind finds the three views by id and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first id not found. getRoot
 * returns the LinearLayout type, so callers can use LinearLayout methods without casting.
 */
package com.garsatix.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_common.R;

/**
 * Binding for dialog_upload_avatar. Its root view must be a LinearLayout.
 */
public final class DialogUploadAvatarBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other dialog bindings in this package, the root is typed
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mViewClickTakePhoto;

  @NonNull
  public final TextView mViewClickPhotoAlbum;

  @NonNull
  public final TextView mTvCancel;

  /**
   * Private, and used only by bind after all three text views were found.
   */
  private DialogUploadAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView mViewClickTakePhoto, @NonNull TextView mViewClickPhotoAlbum, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mViewClickTakePhoto = mViewClickTakePhoto;
    this.mViewClickPhotoAlbum = mViewClickPhotoAlbum;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. addView afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAvatarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view, and the code after the block
    // turns it into the exception.
    missingId: {
      id = R.id.mTvCancel;
      // This assignment gives the generic lookup its type. A view with this id that is not a
      // TextView throws ClassCastException.
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mViewClickPhotoAlbum;
      TextView mViewClickPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mViewClickPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.mViewClickTakePhoto;
      TextView mViewClickTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mViewClickTakePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new DialogUploadAvatarBinding((LinearLayout) rootView, mViewClickTakePhoto, mViewClickPhotoAlbum, mTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Lookups stop at it, so later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
