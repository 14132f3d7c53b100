/*
 * Wraps the inflated include_shopmanager_room layout, exposing one linear layout, a RecyclerView
 * and three text views as typed final fields. Both inflate overloads create the tree and pass its
 * root to bind. bind finds each child by id, in order, and only then calls the private
 * constructor. The first absent child aborts binding with a NullPointerException that names it.
 */
package com.garsatix.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.lib_shop.R;

public final class IncludeShopmanagerRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvRoomManager;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomnumTitle;

  /**
   * Private; bind is the only caller, and it calls only after all five lookups have returned
   * non-null views.
   */
  private IncludeShopmanagerRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuestion, @NonNull RecyclerView rvRoom,
      @NonNull TextView tvRoomManager, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvRoomnumTitle) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.rvRoom = rvRoom;
    this.tvRoomManager = tvRoomManager;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomnumTitle = tvRoomnumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopmanagerRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopmanagerRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView below. A non-null parent still
    // gives the root its layout parameters even when attachToParent is false.
    View root = inflater.inflate(R.layout.include_shopmanager_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopmanagerRoomBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search. A break therefore reports exactly the view that
    // failed; for example, with ll_question missing, the message names ll_question and no later
    // lookup runs.
    missingId: {
      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_manager;
      TextView tvRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManager == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_roomnum_title;
      TextView tvRoomnumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomnumTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new IncludeShopmanagerRoomBinding((RelativeLayout) rootView, llQuestion, rvRoom,
          tvRoomManager, tvRoomTitle, tvRoomnumTitle);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
