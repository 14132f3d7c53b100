/*
 * Binds the dialog_role_deep_clue layout, whose LinearLayout root must contain one TextView with
 * id mTvCountDown. inflate creates the root and passes it to bind. bind finds that single child or
 * throws. The instance then exposes the root through getRoot and the child as a final field.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;

public final class DialogRoleDeepClueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCountDown;

  private DialogRoleDeepClueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCountDown) {
    this.rootView = rootView;
    this.mTvCountDown = mTvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleDeepClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the root unless attachToParent is true. Then the root is
   * added by hand, and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogRoleDeepClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_role_deep_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleDeepClueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one required child, any failure here reports mTvCountDown.
    missingId: {
      id = R.id.mTvCountDown;
      TextView mTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogRoleDeepClueBinding((LinearLayout) rootView, mTvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
