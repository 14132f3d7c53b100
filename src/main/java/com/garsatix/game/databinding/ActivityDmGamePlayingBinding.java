/*
 * Binds the views of the activity_dm_game_playing layout to typed, non-null fields. Either inflate
 * overload inflates the layout and hands its root to bind, and bind can also be called directly on
 * a view that already holds that layout. bind looks up each child ID in a fixed order, stops at
 * the first one that is absent and throws, and calls the private constructor only when every
 * lookup succeeds. The constructor stores each view in a final field, so an instance holds only
 * these references and stays tied to the one view tree it was built from.
 */
package com.garsatix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so the references never change after creation.
 */
public final class ActivityDmGamePlayingBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to ConstraintLayout; it is kept
   * private and read through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the R.id entry of the same name; it is
   * non-null because bind throws before construction if any lookup returns null.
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
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBook;

  @NonNull
  public final ImageView mIvClue;

  @NonNull
  public final ImageView mIvControl;

  @NonNull
  public final ImageView mIvDMHead;

  @NonNull
  public final ImageView mIvGuideBook;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ImageView mIvMusic;

  @NonNull
  public final ImageView mIvPersonMic;

  @NonNull
  public final ImageView mIvPersonVoice;

  @NonNull
  public final ImageView mIvSetting;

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
  public final LinearLayout mLLControl;

  @NonNull
  public final LinearLayout mLLDrama;

  @NonNull
  public final LinearLayout mLLGuideBook;

  @NonNull
  public final LinearLayout mLLMedia;

  @NonNull
  public final LinearLayout mLLWaiting;

  @NonNull
  public final LinearLayout mLLWaitingHead;

  /**
   * Held exactly as inflated; nothing in this class loads content into this view or starts it.
   */
  @NonNull
  public final PAGView mPAGBackground;

  @NonNull
  public final PersonShowView mPersonShow;

  @NonNull
  public final ProgressBar mProgressDownload;

  @NonNull
  public final RelativeLayout mRLSwitchChannel;

  /**
   * Returned as inflated; nothing here sets an adapter, which the RecyclerView needs before it can
   * show any items.
   */
  @NonNull
  public final RecyclerView mRecyclerChat;

  @NonNull
  public final TextView mTvBackgroudMusic;

  @NonNull
  public final TextView mTvChannelName;

  @NonNull
  public final TextView mTvClue;

  @NonNull
  public final TextView mTvControl;

  @NonNull
  public final TextView mTvCurrentState;

  @NonNull
  public final TextView mTvDMName;

  @NonNull
  public final TextView mTvGuideBook;

  @NonNull
  public final TextView mTvMusic;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvRoomCode;

  @NonNull
  public final TextView mTvRoomTag;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final TextView mTvTheater;

  @NonNull
  public final TextView mTvWaitingCount;

  /**
   * Takes the root followed by each child in the same order bind passes them; a swapped argument
   * of the same type, such as two TextViews, would still compile and bind the wrong view to a
   * field.
   */
  private ActivityDmGamePlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCLTheaterInfo, @NonNull ConstraintLayout mConstraintDMInfo,
      @NonNull FrameLayout mFrameMain, @NonNull GameStateBarView mGameStateBar,
      @NonNull RewardGiftAnimLayout mGiftAnimLayout, @NonNull ImageView mIvArrow,
      @NonNull ImageView mIvBook, @NonNull ImageView mIvClue, @NonNull ImageView mIvControl,
      @NonNull ImageView mIvDMHead, @NonNull ImageView mIvGuideBook, @NonNull ImageView mIvMic,
      @NonNull ImageView mIvMusic, @NonNull ImageView mIvPersonMic,
      @NonNull ImageView mIvPersonVoice, @NonNull ImageView mIvSetting,
      @NonNull ImageView mIvTheater, @NonNull ImageView mIvTheaterArrow,
      @NonNull ImageView mIvVoice, @NonNull LinearLayout mLLBGM, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLLChat, @NonNull LinearLayout mLLClue,
      @NonNull LinearLayout mLLControl, @NonNull LinearLayout mLLDrama,
      @NonNull LinearLayout mLLGuideBook, @NonNull LinearLayout mLLMedia,
      @NonNull LinearLayout mLLWaiting, @NonNull LinearLayout mLLWaitingHead,
      @NonNull PAGView mPAGBackground, @NonNull PersonShowView mPersonShow,
      @NonNull ProgressBar mProgressDownload, @NonNull RelativeLayout mRLSwitchChannel,
      @NonNull RecyclerView mRecyclerChat, @NonNull TextView mTvBackgroudMusic,
      @NonNull TextView mTvChannelName, @NonNull TextView mTvClue, @NonNull TextView mTvControl,
      @NonNull TextView mTvCurrentState, @NonNull TextView mTvDMName,
      @NonNull TextView mTvGuideBook, @NonNull TextView mTvMusic, @NonNull TextView mTvName,
      @NonNull TextView mTvRoomCode, @NonNull TextView mTvRoomTag, @NonNull TextView mTvShare,
      @NonNull TextView mTvTheater, @NonNull TextView mTvWaitingCount) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind, the only
    // caller.
    this.rootView = rootView;
    this.mCLTheaterInfo = mCLTheaterInfo;
    this.mConstraintDMInfo = mConstraintDMInfo;
    this.mFrameMain = mFrameMain;
    this.mGameStateBar = mGameStateBar;
    this.mGiftAnimLayout = mGiftAnimLayout;
    this.mIvArrow = mIvArrow;
    this.mIvBook = mIvBook;
    this.mIvClue = mIvClue;
    this.mIvControl = mIvControl;
    this.mIvDMHead = mIvDMHead;
    this.mIvGuideBook = mIvGuideBook;
    this.mIvMic = mIvMic;
    this.mIvMusic = mIvMusic;
    this.mIvPersonMic = mIvPersonMic;
    this.mIvPersonVoice = mIvPersonVoice;
    this.mIvSetting = mIvSetting;
    this.mIvTheater = mIvTheater;
    this.mIvTheaterArrow = mIvTheaterArrow;
    this.mIvVoice = mIvVoice;
    this.mLLBGM = mLLBGM;
    this.mLLBottom = mLLBottom;
    this.mLLChat = mLLChat;
    this.mLLClue = mLLClue;
    this.mLLControl = mLLControl;
    this.mLLDrama = mLLDrama;
    this.mLLGuideBook = mLLGuideBook;
    this.mLLMedia = mLLMedia;
    this.mLLWaiting = mLLWaiting;
    this.mLLWaitingHead = mLLWaitingHead;
    this.mPAGBackground = mPAGBackground;
    this.mPersonShow = mPersonShow;
    this.mProgressDownload = mProgressDownload;
    this.mRLSwitchChannel = mRLSwitchChannel;
    this.mRecyclerChat = mRecyclerChat;
    this.mTvBackgroudMusic = mTvBackgroudMusic;
    this.mTvChannelName = mTvChannelName;
    this.mTvClue = mTvClue;
    this.mTvControl = mTvControl;
    this.mTvCurrentState = mTvCurrentState;
    this.mTvDMName = mTvDMName;
    this.mTvGuideBook = mTvGuideBook;
    this.mTvMusic = mTvMusic;
    this.mTvName = mTvName;
    this.mTvRoomCode = mTvRoomCode;
    this.mTvRoomTag = mTvRoomTag;
    this.mTvShare = mTvShare;
    this.mTvTheater = mTvTheater;
    this.mTvWaitingCount = mTvWaitingCount;
  }

  /**
   * Returns the stored root, the same object handed to bind; this is the view to install as
   * content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityDmGamePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the inflater can build LayoutParams suited to it, while attaching is done
   * separately; when attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityDmGamePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_dm_game_playing, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams the inflater generated from parent during inflation, so the
      // root is sized by its own layout attributes.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout, including one inflated elsewhere; only the descendants
   * of rootView are searched, and the root itself must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityDmGamePlayingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, while id still holds the ID that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // missing rather than the last one found.
      id = R.id.mCLTheaterInfo;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; its result type comes from the local variable, so a view of another class under
      // this ID throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout mCLTheaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (mCLTheaterInfo == null) {
        break missingId;
      }

      // Lookups run in character-code order of the ID names, so if both mIvClue and mTvName were
      // absent, mIvClue is checked first and is the one reported; restoring it and binding again
      // would then surface mTvName.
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

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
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

      id = R.id.mIvControl;
      ImageView mIvControl = ViewBindings.findChildViewById(rootView, id);
      if (mIvControl == null) {
        break missingId;
      }

      id = R.id.mIvDMHead;
      ImageView mIvDMHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvDMHead == null) {
        break missingId;
      }

      id = R.id.mIvGuideBook;
      ImageView mIvGuideBook = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuideBook == null) {
        break missingId;
      }

      id = R.id.mIvMic;
      ImageView mIvMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMic == null) {
        break missingId;
      }

      id = R.id.mIvMusic;
      ImageView mIvMusic = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusic == null) {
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

      id = R.id.mLLControl;
      LinearLayout mLLControl = ViewBindings.findChildViewById(rootView, id);
      if (mLLControl == null) {
        break missingId;
      }

      id = R.id.mLLDrama;
      LinearLayout mLLDrama = ViewBindings.findChildViewById(rootView, id);
      if (mLLDrama == null) {
        break missingId;
      }

      id = R.id.mLLGuideBook;
      LinearLayout mLLGuideBook = ViewBindings.findChildViewById(rootView, id);
      if (mLLGuideBook == null) {
        break missingId;
      }

      id = R.id.mLLMedia;
      LinearLayout mLLMedia = ViewBindings.findChildViewById(rootView, id);
      if (mLLMedia == null) {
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

      id = R.id.mProgressDownload;
      ProgressBar mProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (mProgressDownload == null) {
        break missingId;
      }

      // mRLSwitchChannel is checked before mRecyclerChat because uppercase L has a lower character
      // code than lowercase e, which matters when predicting which ID an error names.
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

      id = R.id.mTvControl;
      TextView mTvControl = ViewBindings.findChildViewById(rootView, id);
      if (mTvControl == null) {
        break missingId;
      }

      id = R.id.mTvCurrentState;
      TextView mTvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentState == null) {
        break missingId;
      }

      id = R.id.mTvDMName;
      TextView mTvDMName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDMName == null) {
        break missingId;
      }

      id = R.id.mTvGuideBook;
      TextView mTvGuideBook = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuideBook == null) {
        break missingId;
      }

      id = R.id.mTvMusic;
      TextView mTvMusic = ViewBindings.findChildViewById(rootView, id);
      if (mTvMusic == null) {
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

      id = R.id.mTvRoomTag;
      TextView mTvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomTag == null) {
        break missingId;
      }

      id = R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.mTvTheater;
      TextView mTvTheater = ViewBindings.findChildViewById(rootView, id);
      if (mTvTheater == null) {
        break missingId;
      }

      id = R.id.mTvWaitingCount;
      TextView mTvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaitingCount == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast of rootView is
      // the last check, so a root that is not a ConstraintLayout fails only after all child
      // lookups succeed.
      return new ActivityDmGamePlayingBinding((ConstraintLayout) rootView, mCLTheaterInfo,
          mConstraintDMInfo, mFrameMain, mGameStateBar, mGiftAnimLayout, mIvArrow, mIvBook, mIvClue,
          mIvControl, mIvDMHead, mIvGuideBook, mIvMic, mIvMusic, mIvPersonMic, mIvPersonVoice,
          mIvSetting, mIvTheater, mIvTheaterArrow, mIvVoice, mLLBGM, mLLBottom, mLLChat, mLLClue,
          mLLControl, mLLDrama, mLLGuideBook, mLLMedia, mLLWaiting, mLLWaitingHead, mPAGBackground,
          mPersonShow, mProgressDownload, mRLSwitchChannel, mRecyclerChat, mTvBackgroudMusic,
          mTvChannelName, mTvClue, mTvControl, mTvCurrentState, mTvDMName, mTvGuideBook, mTvMusic,
          mTvName, mTvRoomCode, mTvRoomTag, mTvShare, mTvTheater, mTvWaitingCount);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.garsatix.game:id/mIvArrow" when mIvArrow is absent. The message is therefore readable
    // without looking up the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: it returns a complete binding or throws, and both inflate
    // overloads pass this exception to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
