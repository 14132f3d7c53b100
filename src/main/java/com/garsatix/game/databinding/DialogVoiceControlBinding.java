/*
 * Gives typed access to the voice-control dialog layout, whose LinearLayout root holds one
 * required IosColumnAudioView. inflate builds the tree and hands the root to bind, which looks
 * that view up by id and throws if it is absent.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.lib_common.widget.view.IosColumnAudioView;

public final class DialogVoiceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IosColumnAudioView mVerticalSeekBar;

  private DialogVoiceControlBinding(@NonNull LinearLayout rootView,
      @NonNull IosColumnAudioView mVerticalSeekBar) {
    this.rootView = rootView;
    this.mVerticalSeekBar = mVerticalSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives one path for both cases; a caller
    // asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mVerticalSeekBar;
      IosColumnAudioView mVerticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mVerticalSeekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new DialogVoiceControlBinding((LinearLayout) rootView, mVerticalSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
