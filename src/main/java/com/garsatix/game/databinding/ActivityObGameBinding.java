/*
 * Holds direct references to the views of the activity_ob_game layout, so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass it to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one that is absent. Only a complete set of lookups reaches the private constructor, so
 * each public field of a returned instance points at a view found in that tree. The tree's root
 * stays behind getRoot.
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
 * Instances are immutable: every field is final and is set once by the private constructor. The
 * only ways to obtain one are the static inflate and bind factories.
 */
public final class ActivityObGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below can be marked non-null because bind refuses to build an instance when
   * any lookup returns null.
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
  public final ImageView mIvBackground;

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
  public final ImageView mIvVoice;

  @NonNull
  public final LinearLayout mLLBGM;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLLChat;

  @NonNull
  public final LinearLayout mLLClue;

  @NonNull
  public final LinearLayout mLLDrama;

  @NonNull
  public final LinearLayout mLLEmoji;

  @NonNull
  public final LinearLayout mLLHand;

  @NonNull
  public final LinearLayout mLLMic;

  @NonNull
  public final LinearLayout mLLMission;

  @NonNull
  public final LinearLayout mLLWaiting;

  @NonNull
  public final LinearLayout mLLWaitingHead;

  @NonNull
  public final PAGView mPAGBackground;

  @NonNull
  public final PersonShowView mPersonShow;

  @NonNull
  public final RelativeLayout mRLSwitchChannel;

  @NonNull
  public final RecyclerView mRecyclerChat;

  /**
   * The field name and the R.id name must stay identical as written, because bind finds this view
   * through R.id.mTvBackgroudMusic.
   */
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
  public final TextView mTvMicState;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRoomCode;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvStep;

  @NonNull
  public final TextView mTvTask;

  @NonNull
  public final TextView mTvTheater;

  @NonNull
  public final TextView mTvWaitingCount;

  /**
   * Takes the root and then each child in the same order as the fields. bind is the only caller,
   * and it passes only values already checked against null.
   */
  private ActivityObGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLTheaterInfo, @NonNull ConstraintLayout mConstraintDMInfo,
      @NonNull FrameLayout mFrameMain, @NonNull GameStateBarView mGameStateBar,
      @NonNull RewardGiftAnimLayout mGiftAnimLayout, @NonNull ImageView mIvBackground,
      @NonNull ImageView mIvBook, @NonNull ImageView mIvClue, @NonNull ImageView mIvDMHead,
      @NonNull ImageView mIvHand, @NonNull ImageView mIvMic, @NonNull ImageView mIvPersonMic,
      @NonNull ImageView mIvPersonVoice, @NonNull ImageView mIvSetting, @NonNull ImageView mIvTask,
      @NonNull ImageView mIvTheater, @NonNull ImageView mIvTheaterArrow,
      @NonNull ImageView mIvVoice, @NonNull LinearLayout mLLBGM, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLLChat, @NonNull LinearLayout mLLClue, @NonNull LinearLayout mLLDrama,
      @NonNull LinearLayout mLLEmoji, @NonNull LinearLayout mLLHand, @NonNull LinearLayout mLLMic,
      @NonNull LinearLayout mLLMission, @NonNull LinearLayout mLLWaiting,
      @NonNull LinearLayout mLLWaitingHead, @NonNull PAGView mPAGBackground,
      @NonNull PersonShowView mPersonShow, @NonNull RelativeLayout mRLSwitchChannel,
      @NonNull RecyclerView mRecyclerChat, @NonNull TextView mTvBackgroudMusic,
      @NonNull TextView mTvChannelName, @NonNull TextView mTvClue, @NonNull TextView mTvDMName,
      @NonNull TextView mTvDMState, @NonNull TextView mTvMicState, @NonNull TextView mTvName,
      @NonNull TextView mTvRoomCode, @NonNull TextView mTvShare, @NonNull TextView mTvStep,
      @NonNull TextView mTvTask, @NonNull TextView mTvTheater,
      @NonNull TextView mTvWaitingCount) {
    // Only stores references and changes no view, so creating a binding has no visual effect on
    // the tree.
    this.rootView = rootView;
    this.mCLTheaterInfo = mCLTheaterInfo;
    this.mConstraintDMInfo = mConstraintDMInfo;
    this.mFrameMain = mFrameMain;
    this.mGameStateBar = mGameStateBar;
    this.mGiftAnimLayout = mGiftAnimLayout;
    this.mIvBackground = mIvBackground;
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
    this.mIvVoice = mIvVoice;
    this.mLLBGM = mLLBGM;
    this.mLLBottom = mLLBottom;
    this.mLLChat = mLLChat;
    this.mLLClue = mLLClue;
    this.mLLDrama = mLLDrama;
    this.mLLEmoji = mLLEmoji;
    this.mLLHand = mLLHand;
    this.mLLMic = mLLMic;
    this.mLLMission = mLLMission;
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
    this.mTvMicState = mTvMicState;
    this.mTvName = mTvName;
    this.mTvRoomCode = mTvRoomCode;
    this.mTvShare = mTvShare;
    this.mTvStep = mTvStep;
    this.mTvTask = mTvTask;
    this.mTvTheater = mTvTheater;
    this.mTvWaitingCount = mTvWaitingCount;
  }

  /**
   * Returns the same view that was passed to bind, whether or not inflate also added it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent the inflater
   * builds no layout params for the root, so the container that later receives it must supply
   * them.
   */
  @NonNull
  public static ActivityObGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Inflating with
    // true would make the inflater return the parent instead of the new view, and bind needs the
    // layout's own root. Passing the parent still lets the inflater build layout params that suit
    // it.
    View root = inflater.inflate(R.layout.activity_ob_game, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind, so both inflate paths fail the same way when a required
    // child is missing. If attachToParent was true, the view has already been added to parent
    // before that failure.
    return bind(root);
  }

  @NonNull
  public static ActivityObGameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup so that after a break it names
    // the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, and a full success
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both mIvBook
      // and mTvName are absent, only mIvBook is reported.
      id = R.id.mCLTheaterInfo;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no view carries the id. The typed local means a view with the right id
      // but another class fails here with ClassCastException.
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
      GameStateBarView mGameStateBar = ViewBindings.findChildViewById(rootView, id);
      if (mGameStateBar == null) {
        break missingId;
      }

      id = R.id.mGiftAnimLayout;
      RewardGiftAnimLayout mGiftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftAnimLayout == null) {
        break missingId;
      }

      id = R.id.mIvBackground;
      ImageView mIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (mIvBackground == null) {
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
      LinearLayout mLLClue = ViewBindings.findChildViewById(rootView, id);
      if (mLLClue == null) {
        break missingId;
      }

      id = R.id.mLLDrama;
      LinearLayout mLLDrama = ViewBindings.findChildViewById(rootView, id);
      if (mLLDrama == null) {
        break missingId;
      }

      id = R.id.mLLEmoji;
      LinearLayout mLLEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mLLEmoji == null) {
        break missingId;
      }

      id = R.id.mLLHand;
      LinearLayout mLLHand = ViewBindings.findChildViewById(rootView, id);
      if (mLLHand == null) {
        break missingId;
      }

      id = R.id.mLLMic;
      LinearLayout mLLMic = ViewBindings.findChildViewById(rootView, id);
      if (mLLMic == null) {
        break missingId;
      }

      id = R.id.mLLMission;
      LinearLayout mLLMission = ViewBindings.findChildViewById(rootView, id);
      if (mLLMission == null) {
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

      // Custom view types are found the same way: the lookup matches only the id, and the
      // assignment checks the class.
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

      id = R.id.mTvMicState;
      TextView mTvMicState = ViewBindings.findChildViewById(rootView, id);
      if (mTvMicState == null) {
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

      id = R.id.mTvStep;
      TextView mTvStep = ViewBindings.findChildViewById(rootView, id);
      if (mTvStep == null) {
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

      // This is the last required lookup; once it passes, every local handed to the constructor is
      // non-null.
      id = R.id.mTvWaitingCount;
      TextView mTvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaitingCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top element
      // is a ConstraintLayout and throws ClassCastException otherwise, even though all child
      // lookups have already passed.
      return new ActivityObGameBinding((ConstraintLayout) rootView, mCLTheaterInfo,
          mConstraintDMInfo, mFrameMain, mGameStateBar, mGiftAnimLayout, mIvBackground, mIvBook,
          mIvClue, mIvDMHead, mIvHand, mIvMic, mIvPersonMic, mIvPersonVoice, mIvSetting, mIvTask,
          mIvTheater, mIvTheaterArrow, mIvVoice, mLLBGM, mLLBottom, mLLChat, mLLClue, mLLDrama,
          mLLEmoji, mLLHand, mLLMic, mLLMission, mLLWaiting, mLLWaitingHead, mPAGBackground,
          mPersonShow, mRLSwitchChannel, mRecyclerChat, mTvBackgroudMusic, mTvChannelName, mTvClue,
          mTvDMName, mTvDMState, mTvMicState, mTvName, mTvRoomCode, mTvShare, mTvStep, mTvTask,
          mTvTheater, mTvWaitingCount);
    }
    // This local shares the label's name without conflict, since Java keeps labels and variables
    // in separate namespaces. getResourceName turns the numeric id into its full package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Nothing is returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
