/*
 * Binds the views of the activity_game_loading layout to typed fields, so callers reach each child
 * without their own findViewById calls. Callers start with one of the two inflate methods or, when
 * a view tree already exists, with bind; inflate builds the tree from
 * R.layout.activity_game_loading and then hands its root to bind. bind looks up 47 child ids in a
 * fixed order and checks each for null. Only when all are present does it pass them to the private
 * constructor, which stores them in public final fields. A missing child stops the whole bind with
 * an exception naming that id, so a binding object never holds a partial set of views.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsatix.game.R;
import com.garsatix.game.widget.PersonShowView;
import com.garsatix.lib_common.widget.view.GameStateBarView;
import com.garsatix.lib_common.widget.view.RewardGiftAnimLayout;

import org.libpag.PAGView;

/**
 * Holds one reference per bound view plus the root and keeps no other state; it does no work after
 * construction, so all behavior of the views belongs to the callers that read these fields.
 */
public final class ActivityGameLoadingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; bind casts the view it
   * was given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this one is final and set only by the constructor; bind reaches
   * the constructor only after all 47 lookups succeed, so none of these fields is null on a
   * returned binding.
   */
  @NonNull
  public final ConstraintLayout mCLTheaterInfo;

  @NonNull
  public final ConstraintLayout mConstraintDMInfo;

  @NonNull
  public final FrameLayout mFrameMain;

  @NonNull
  public final GameStateBarView mGameStateBar;

  @NonNull
  public final RewardGiftAnimLayout mGiftAnimLayout;

  @NonNull
  public final ImageView mItemCluePlaceDot;

  @NonNull
  public final ImageView mItemTheaterPlaceDot;

  @NonNull
  public final ImageView mIvBook;

  @NonNull
  public final ImageView mIvClue;

  @NonNull
  public final ImageView mIvDMHead;

  @NonNull
  public final ImageView mIvHand;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ImageView mIvPersonMic;

  @NonNull
  public final ImageView mIvPersonVoice;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final ImageView mIvTask;

  @NonNull
  public final ImageView mIvTheater;

  @NonNull
  public final ImageView mIvTheaterArrow;

  @NonNull
  public final ImageView mIvUser;

  @NonNull
  public final ImageView mIvVoice;

  @NonNull
  public final LinearLayout mLLBGM;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLLChat;

  @NonNull
  public final ConstraintLayout mLLClue;

  @NonNull
  public final ConstraintLayout mLLDrama;

  @NonNull
  public final LinearLayout mLLEmoji;

  @NonNull
  public final LinearLayout mLLGift;

  @NonNull
  public final LinearLayout mLLMission;

  @NonNull
  public final RelativeLayout mLLUser;

  @NonNull
  public final LinearLayout mLLWaiting;

  @NonNull
  public final LinearLayout mLLWaitingHead;

  /**
   * PAGView comes from the libpag animation library; bind only checks that a view of this type
   * exists under the id and does not start or configure it.
   */
  @NonNull
  public final PAGView mPAGBackground;

  @NonNull
  public final PersonShowView mPersonShow;

  @NonNull
  public final RelativeLayout mRLSwitchChannel;

  @NonNull
  public final RecyclerView mRecyclerChat;

  @NonNull
  public final TextView mTvBackgroudMusic;

  @NonNull
  public final TextView mTvChannelName;

  @NonNull
  public final TextView mTvClue;

  @NonNull
  public final TextView mTvDMName;

  @NonNull
  public final TextView mTvDMState;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRoomCode;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvTask;

  @NonNull
  public final TextView mTvTheater;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final TextView mTvWaitingCount;

  /**
   * Private, so bind is the only way to build an instance. The argument order matches the field
   * order and the call in bind; swapping two parameters of the same type, such as two ImageViews,
   * would still compile but would bind each field to the other's view.
   */
  private ActivityGameLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLTheaterInfo, @NonNull ConstraintLayout mConstraintDMInfo,
      @NonNull FrameLayout mFrameMain, @NonNull GameStateBarView mGameStateBar,
      @NonNull RewardGiftAnimLayout mGiftAnimLayout, @NonNull ImageView mItemCluePlaceDot,
      @NonNull ImageView mItemTheaterPlaceDot, @NonNull ImageView mIvBook, @NonNull ImageView mIvClue,
      @NonNull ImageView mIvDMHead, @NonNull ImageView mIvHand, @NonNull ImageView mIvMic,
      @NonNull ImageView mIvPersonMic, @NonNull ImageView mIvPersonVoice,
      @NonNull ImageView mIvSetting, @NonNull ImageView mIvTask, @NonNull ImageView mIvTheater,
      @NonNull ImageView mIvTheaterArrow, @NonNull ImageView mIvUser, @NonNull ImageView mIvVoice,
      @NonNull LinearLayout mLLBGM, @NonNull LinearLayout mLLBottom, @NonNull LinearLayout mLLChat,
      @NonNull ConstraintLayout mLLClue, @NonNull ConstraintLayout mLLDrama,
      @NonNull LinearLayout mLLEmoji, @NonNull LinearLayout mLLGift, @NonNull LinearLayout mLLMission,
      @NonNull RelativeLayout mLLUser, @NonNull LinearLayout mLLWaiting,
      @NonNull LinearLayout mLLWaitingHead, @NonNull PAGView mPAGBackground,
      @NonNull PersonShowView mPersonShow, @NonNull RelativeLayout mRLSwitchChannel,
      @NonNull RecyclerView mRecyclerChat, @NonNull TextView mTvBackgroudMusic,
      @NonNull TextView mTvChannelName, @NonNull TextView mTvClue, @NonNull TextView mTvDMName,
      @NonNull TextView mTvDMState, @NonNull TextView mTvName, @NonNull TextView mTvRoomCode,
      @NonNull TextView mTvShare, @NonNull TextView mTvTask, @NonNull TextView mTvTheater,
      @NonNull TextView mTvUserName, @NonNull TextView mTvWaitingCount) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested every lookup first.
    this.rootView = rootView;
    this.mCLTheaterInfo = mCLTheaterInfo;
    this.mConstraintDMInfo = mConstraintDMInfo;
    this.mFrameMain = mFrameMain;
    this.mGameStateBar = mGameStateBar;
    this.mGiftAnimLayout = mGiftAnimLayout;
    this.mItemCluePlaceDot = mItemCluePlaceDot;
    this.mItemTheaterPlaceDot = mItemTheaterPlaceDot;
    this.mIvBook = mIvBook;
    this.mIvClue = mIvClue;
    this.mIvDMHead = mIvDMHead;
    this.mIvHand = mIvHand;
    this.mIvMic = mIvMic;
    this.mIvPersonMic = mIvPersonMic;
    this.mIvPersonVoice = mIvPersonVoice;
    this.mIvSetting = mIvSetting;
    this.mIvTask = mIvTask;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterArrow = mIvTheaterArrow;
    this.mIvUser = mIvUser;
    this.mIvVoice = mIvVoice;
    this.mLLBGM = mLLBGM;
    this.mLLBottom = mLLBottom;
    this.mLLChat = mLLChat;
    this.mLLClue = mLLClue;
    this.mLLDrama = mLLDrama;
    this.mLLEmoji = mLLEmoji;
    this.mLLGift = mLLGift;
    this.mLLMission = mLLMission;
    this.mLLUser = mLLUser;
    this.mLLWaiting = mLLWaiting;
    this.mLLWaitingHead = mLLWaitingHead;
    this.mPAGBackground = mPAGBackground;
    this.mPersonShow = mPersonShow;
    this.mRLSwitchChannel = mRLSwitchChannel;
    this.mRecyclerChat = mRecyclerChat;
    this.mTvBackgroudMusic = mTvBackgroudMusic;
    this.mTvChannelName = mTvChannelName;
    this.mTvClue = mTvClue;
    this.mTvDMName = mTvDMName;
    this.mTvDMState = mTvDMState;
    this.mTvName = mTvName;
    this.mTvRoomCode = mTvRoomCode;
    this.mTvShare = mTvShare;
    this.mTvTask = mTvTask;
    this.mTvTheater = mTvTheater;
    this.mTvUserName = mTvUserName;
    this.mTvWaitingCount = mTvWaitingCount;
  }

  /**
   * Returns the root object stored at construction, typed as ConstraintLayout rather than the View
   * the ViewBinding interface declares, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is left detached; with no parent, the
    // inflater creates no LayoutParams for the root from its layout_ attributes in the XML.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException before any binding happens.
   */
  @NonNull
  public static ActivityGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams for the new root
    // while the call still returns the inflated root itself; passing true would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_game_loading, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true while keeping
    // root pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts a view tree that already exists; every lookup searches under rootView, so passing a
   * child of the layout instead of its root leaves ids outside that subtree unfound.
   */
  @NonNull
  public static ActivityGameLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    // The labeled block works as a forward jump: each null check breaks to the code after it, and
    // the block can end normally only through the return inside. Reaching the throw below
    // therefore always means a lookup failed.
    missingId: {
      // Each step writes its id before the lookup so that a break leaves id on the view that
      // failed. For example, if the first eleven lookups succeed and mIvMic is absent, id holds
      // R.id.mIvMic when control leaves the block.
      id = R.id.mCLTheaterInfo;
      // findChildViewById has a generic return type, so this assignment casts to the declared
      // local type; a view under this id with an unrelated class throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout mCLTheaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (mCLTheaterInfo == null) {
        break missingId;
      }

      id = R.id.mConstraintDMInfo;
      ConstraintLayout mConstraintDMInfo = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintDMInfo == null) {
        break missingId;
      }

      id = R.id.mFrameMain;
      FrameLayout mFrameMain = ViewBindings.findChildViewById(rootView, id);
      if (mFrameMain == null) {
        break missingId;
      }

      id = R.id.mGameStateBar;
      // Custom view classes are looked up the same way; the check covers only presence and type,
      // not any state the view holds.
      GameStateBarView mGameStateBar = ViewBindings.findChildViewById(rootView, id);
      if (mGameStateBar == null) {
        break missingId;
      }

      id = R.id.mGiftAnimLayout;
      RewardGiftAnimLayout mGiftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftAnimLayout == null) {
        break missingId;
      }

      id = R.id.mItemCluePlaceDot;
      ImageView mItemCluePlaceDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemCluePlaceDot == null) {
        break missingId;
      }

      id = R.id.mItemTheaterPlaceDot;
      ImageView mItemTheaterPlaceDot = ViewBindings.findChildViewById(rootView, id);
      if (mItemTheaterPlaceDot == null) {
        break missingId;
      }

      id = R.id.mIvBook;
      ImageView mIvBook = ViewBindings.findChildViewById(rootView, id);
      if (mIvBook == null) {
        break missingId;
      }

      id = R.id.mIvClue;
      ImageView mIvClue = ViewBindings.findChildViewById(rootView, id);
      if (mIvClue == null) {
        break missingId;
      }

      id = R.id.mIvDMHead;
      ImageView mIvDMHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvDMHead == null) {
        break missingId;
      }

      id = R.id.mIvHand;
      ImageView mIvHand = ViewBindings.findChildViewById(rootView, id);
      if (mIvHand == null) {
        break missingId;
      }

      id = R.id.mIvMic;
      ImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mIvPersonMic;
      ImageView mIvPersonMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonMic == null) {
        break missingId;
      }

      id = R.id.mIvPersonVoice;
      ImageView mIvPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonVoice == null) {
        break missingId;
      }

      id = R.id.mIvSetting;
      ImageView mIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvSetting == null) {
        break missingId;
      }

      id = R.id.mIvTask;
      ImageView mIvTask = ViewBindings.findChildViewById(rootView, id);
      if (mIvTask == null) {
        break missingId;
      }

      id = R.id.mIvTheater;
      ImageView mIvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheater == null) {
        break missingId;
      }

      id = R.id.mIvTheaterArrow;
      ImageView mIvTheaterArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvTheaterArrow == null) {
        break missingId;
      }

      id = R.id.mIvUser;
      ImageView mIvUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvUser == null) {
        break missingId;
      }

      id = R.id.mIvVoice;
      ImageView mIvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoice == null) {
        break missingId;
      }

      id = R.id.mLLBGM;
      LinearLayout mLLBGM = ViewBindings.findChildViewById(rootView, id);
      if (mLLBGM == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mLLChat;
      LinearLayout mLLChat = ViewBindings.findChildViewById(rootView, id);
      if (mLLChat == null) {
        break missingId;
      }

      id = R.id.mLLClue;
      ConstraintLayout mLLClue = ViewBindings.findChildViewById(rootView, id);
      if (mLLClue == null) {
        break missingId;
      }

      id = R.id.mLLDrama;
      ConstraintLayout mLLDrama = ViewBindings.findChildViewById(rootView, id);
      if (mLLDrama == null) {
        break missingId;
      }

      id = R.id.mLLEmoji;
      LinearLayout mLLEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmoji == null) {
        break missingId;
      }

      id = R.id.mLLGift;
      LinearLayout mLLGift = ViewBindings.findChildViewById(rootView, id);
      if (mLLGift == null) {
        break missingId;
      }

      id = R.id.mLLMission;
      LinearLayout mLLMission = ViewBindings.findChildViewById(rootView, id);
      if (mLLMission == null) {
        break missingId;
      }

      id = R.id.mLLUser;
      RelativeLayout mLLUser = ViewBindings.findChildViewById(rootView, id);
      if (mLLUser == null) {
        break missingId;
      }

      id = R.id.mLLWaiting;
      LinearLayout mLLWaiting = ViewBindings.findChildViewById(rootView, id);
      if (mLLWaiting == null) {
        break missingId;
      }

      id = R.id.mLLWaitingHead;
      LinearLayout mLLWaitingHead = ViewBindings.findChildViewById(rootView, id);
      if (mLLWaitingHead == null) {
        break missingId;
      }

      id = R.id.mPAGBackground;
      PAGView mPAGBackground = ViewBindings.findChildViewById(rootView, id);
      if (mPAGBackground == null) {
        break missingId;
      }

      id = R.id.mPersonShow;
      PersonShowView mPersonShow = ViewBindings.findChildViewById(rootView, id);
      if (mPersonShow == null) {
        break missingId;
      }

      id = R.id.mRLSwitchChannel;
      RelativeLayout mRLSwitchChannel = ViewBindings.findChildViewById(rootView, id);
      if (mRLSwitchChannel == null) {
        break missingId;
      }

      id = R.id.mRecyclerChat;
      // Only the RecyclerView itself is bound; bind sets nothing on any view, so its adapter and
      // layout manager are left to the caller.
      RecyclerView mRecyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChat == null) {
        break missingId;
      }

      id = R.id.mTvBackgroudMusic;
      TextView mTvBackgroudMusic = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackgroudMusic == null) {
        break missingId;
      }

      id = R.id.mTvChannelName;
      TextView mTvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (mTvChannelName == null) {
        break missingId;
      }

      id = R.id.mTvClue;
      TextView mTvClue = ViewBindings.findChildViewById(rootView, id);
      if (mTvClue == null) {
        break missingId;
      }

      id = R.id.mTvDMName;
      TextView mTvDMName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMName == null) {
        break missingId;
      }

      id = R.id.mTvDMState;
      TextView mTvDMState = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMState == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRoomCode;
      TextView mTvRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomCode == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mTvTask;
      TextView mTvTask = ViewBindings.findChildViewById(rootView, id);
      if (mTvTask == null) {
        break missingId;
      }

      id = R.id.mTvTheater;
      TextView mTvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheater == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      // Last lookup; lookup order decides which id is reported when several children are missing,
      // because the first failure in this sequence ends the block and later ids are never checked.
      id = R.id.mTvWaitingCount;
      TextView mTvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaitingCount == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view; the root cast happens here, after the
      // lookups, so a root of another type that still contains every id fails with
      // ClassCastException rather than as a missing view.
      return new ActivityGameLoadingBinding((ConstraintLayout) rootView, mCLTheaterInfo,
          mConstraintDMInfo, mFrameMain, mGameStateBar, mGiftAnimLayout, mItemCluePlaceDot,
          mItemTheaterPlaceDot, mIvBook, mIvClue, mIvDMHead, mIvHand, mIvMic, mIvPersonMic,
          mIvPersonVoice, mIvSetting, mIvTask, mIvTheater, mIvTheaterArrow, mIvUser, mIvVoice,
          mLLBGM, mLLBottom, mLLChat, mLLClue, mLLDrama, mLLEmoji, mLLGift, mLLMission, mLLUser,
          mLLWaiting, mLLWaitingHead, mPAGBackground, mPersonShow, mRLSwitchChannel, mRecyclerChat,
          mTvBackgroudMusic, mTvChannelName, mTvClue, mTvDMName, mTvDMState, mTvName, mTvRoomCode,
          mTvShare, mTvTask, mTvTheater, mTvUserName, mTvWaitingCount);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/mIvMic" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying only the first missing id in lookup order,
    // even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
