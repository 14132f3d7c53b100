/*
 * Bottom popup control panel for the DM side of a room. It loads the starting chat and mic flags
 * into local state and button visuals, then wires click handlers that open child popups (step
 * switching, media) or confirm dialogs before calling room endpoints. Server calls go through
 * saveUserState and startSearch, which run in a network scope tied to the popup container and
 * invoke their callback only after the request returns. The mic and chat state only change inside
 * that callback. A step switch updates currentGoodsFlow, which the begin-search action later reads
 * for its flow id, and results are passed out through controlCall and the two listener properties.
 */
package com.garsatix.game.dm.control

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.databinding.DialogControlBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * DM端控制面板
 */
class ControlDialog(
    private val activity: AppCompatActivity,
    private var currentGoodsFlow: GoodsFlow? = null,
    private val roomId: String,
    private val isOpenSelfChat: Int = 0,
    private val isCloseMic: Int = 1,
    private val dmRoomType: DMRoomType? = null
) : BottomPopupView(activity) {
    /**
     * Starts false and becomes true only when isOpenSelfChat is 1 or after a successful open
     * request; it decides which branch the self-chat click takes.
     */
    private var isChatEnable = false
    /**
     * Starts true and becomes false only when isCloseMic is 0 or after a successful close request;
     * it decides whether the mute click asks for confirmation.
     */
    private var isMicEnable = true
    /**
     * Popup references are created on the first click and re-shown afterwards, so the same view
     * and its listeners are reused.
     */
    private var switchStepDialog: BasePopupView? = null
    private var chatDialog: BasePopupView? = null
    private var micDialog: BasePopupView? = null
    private var mediaDialog: BasePopupView? = null
    /**
     * Notified only after the begin-search request succeeds.
     */
    var controlCall: ControlCallback? = null
    var onSelfChatOperateListener: ((isChatEnable: Boolean) -> Unit)? = null
    /**
     * Forwards step changes from SwitchStepDialog after currentGoodsFlow has already been
     * replaced.
     */
    var onSwitchStepListener: ((goodsFlow: GoodsFlow, fromScript: Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_control

    override fun onCreate() {
        super.onCreate()
        // The inflated layout from getImplLayoutId is the container's first child, so binding must
        // happen after super.onCreate has added it.
        val bind = DialogControlBinding.bind(bottomPopupContainer.getChildAt(0))
        initView(bind)
    }

    private fun initView(bind: DialogControlBinding) {
        val context = context

        // Only the value 1 changes the defaults; any other value leaves chat off with the layout's
        // own visuals.
        when (isOpenSelfChat) {
            1 -> {
                isChatEnable = true
                with(bind.mIvChat) {
                    setImageResource(R.drawable.enable_all_chat)
                }
                bind.mTvSelfChat.apply {
                    text = context.getText(R.string.close_self_chat)
                }
            }
        }

        // Only 0 switches the mic off; for example, the default isCloseMic of 1 keeps isMicEnable
        // true.
        when (isCloseMic) {
            0 -> {
                isMicEnable = false
                with(bind.mIvMic) {
                    setImageResource(R.drawable.disable_all_mic)
                }
                bind.mTvMicState.apply {
                    text = context.getText(R.string.enable_all_chat)
                }
            }
        }

        //切换步骤
        bind.mLLSwitchStep.singleClick {
            if (switchStepDialog == null) {
                val dialogView = SwitchStepDialog(activity, currentGoodsFlow?.id, roomId, dmRoomType)
                // For changes not coming from the script, begin-search availability follows only
                // whether the new flow type is 3, without the state == 0 check used at startup;
                // currentGoodsFlow is set before forwarding so the listener and later begin-search
                // see the new step.
                dialogView.onSwitchStepListener = { it, fromScript ->
                    if (!fromScript) {
                        searchClueEnable(bind, it.type == 3)
                    }
                    currentGoodsFlow = it
                    onSwitchStepListener?.invoke(it, fromScript)
                }
                switchStepDialog = XPopup.Builder(context)
                    .isViewMode(true)
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .asCustom(dialogView)
                    .show()
            } else {
                switchStepDialog?.show()
            }
        }
        //搜证
        searchClueEnable(bind, currentGoodsFlow?.type == 3 && currentGoodsFlow?.state == 0)
        //选择影音
        bind.mLLMedia.singleClick {
            if (mediaDialog == null) {
                mediaDialog = XPopup.Builder(context)
                    .isViewMode(true)
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .asCustom(
                        MediaDialog(
                            activity, roomId
                        )
                    )
                    .show()
            } else {
                mediaDialog?.show()
            }
        }

        //全员禁言
        bind.mLLChat.singleClick {
            // When the mic is enabled, closing goes through a confirm dialog and sends sceneType 5
            // with type 0; when it is disabled, reopening sends type 1 at once without
            // confirmation.
            if (isMicEnable) {
                if (micDialog == null) {
                    val hint = context.getString(R.string.hint_close_mic)
                    val confirmText = context.getString(R.string.disable_all_chat)
                    val dialogView = CommonConfirmDialog(context, content = hint, confirm = confirmText)
                    dialogView.addCancelListener {
                        dialogView.dismiss()
                    }
                    dialogView.addConfirmListener {
                        // Flag, icon and text change only after the request returns, and the
                        // dialog stays open until then.
                        saveUserState("5", "0") {
                            isMicEnable = false
                            bind.mIvMic.setImageResource(R.drawable.disable_all_mic)
                            bind.mTvMicState.text = context.getText(R.string.enable_all_chat)
                            dialogView.dismiss()
                        }
                    }
                    micDialog = XPopup.Builder(context)
                        .isViewMode(true)
                        .hasNavigationBar(false)
                        .hasStatusBar(false)
                        .asCustom(dialogView)
                        .show()
                } else {
                    micDialog?.show()
                }
            } else {
                saveUserState("5", "1") {
                    isMicEnable = true
                    bind.mIvMic.setImageResource(R.drawable.enable_all_mic)
                    bind.mTvMicState.text = context.getText(R.string.disable_all_chat)
                }
            }
        }

        //开始搜证
        bind.mLLBegin.singleClick {
            val hint = context.getString(R.string.hint_open_search)
            val confirmText = context.getString(R.string.begin_search)
            // Unlike the other confirms, this dialog is rebuilt on every click, and new listeners
            // are added each time.
            val dialogView = CommonConfirmDialog(context, content = hint, confirm = confirmText)
            dialogView.addCancelListener {
                dialogView.dismiss()
            }
            dialogView.addConfirmListener {
                // If there is no current flow or its id is null, confirming does nothing and the
                // dialog stays open.
                currentGoodsFlow?.id?.let {
                    startSearch(it) {
                        // Disabling the begin row after success keeps the same step from being
                        // opened again from this panel.
                        searchClueEnable(bind, false)
                        controlCall?.startSearchClue()
                        dialogView.dismiss()
                    }
                }
            }
            XPopup.Builder(context)
                .isViewMode(true)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .asCustom(dialogView)
                .show()
        }

        //切换聊天权限
        bind.mLLSelfChat.singleClick {
            // Same pattern as the mute toggle but with sceneType 6: turning chat off asks first,
            // and turning it on is immediate.
            if (isChatEnable) {
                if (chatDialog == null) {
                    val hint = context.getString(R.string.hint_close_self_chat)
                    val confirmText = context.getString(R.string.close_self_chat)
                    val dialogView = CommonConfirmDialog(context, content = hint, confirm = confirmText)
                    dialogView.addCancelListener {
                        dialogView.dismiss()
                    }
                    dialogView.addConfirmListener {
                        saveUserState("6", "0") {
                            isChatEnable = false
                            // The listener receives the value after it has been flipped, so it
                            // gets false here and true in the reopen branch.
                            onSelfChatOperateListener?.invoke(isChatEnable)
                            bind.mIvChat.setImageResource(R.drawable.disable_all_chat)
                            bind.mTvSelfChat.text = context.getText(R.string.open_self_chat)
                            dialogView.dismiss()
                        }
                    }
                    chatDialog = XPopup.Builder(context)
                        .isViewMode(true)
                        .hasNavigationBar(false)
                        .hasStatusBar(false)
                        .asCustom(dialogView)
                        .show()
                } else {
                    chatDialog?.show()
                }
            } else {
                saveUserState("6", "1") {
                    isChatEnable = true
                    onSelfChatOperateListener?.invoke(isChatEnable)
                    bind.mIvChat.setImageResource(R.drawable.enable_all_chat)
                    bind.mTvSelfChat.text = context.getText(R.string.close_self_chat)
                }
            }
        }
    }

    /**
     * sceneType     Y    场景（5：全员禁言，6:主持人禁用聊天）
     * type    Y    类型（0关闭，1开启）
     */
    private fun saveUserState(sceneType: String, type: String, result: () -> Unit) {
        // The request runs in a network scope bound to the container view; the response is
        // ignored, and result runs only if await returns without throwing.
        bottomPopupContainer.scopeNetLife {
            // All three values go as query parameters on a GET, for example roomId, sceneType=5,
            // type=0 for muting everyone.
            val response = Get<NullParamBean>("/yxh/roomData/saveRoomUserStatus") {
                setQuery("roomId", roomId)
                setQuery("sceneType", sceneType)
                setQuery("type", type)
            }.await()
            result.invoke()
        }
    }

    /**
     * The container, icon and text are toggled together so the whole row both looks and acts
     * disabled.
     */
    private fun searchClueEnable(bind: DialogControlBinding, enable: Boolean) {
        bind.mLLBegin.isEnabled = enable
        bind.mIvBegin.isEnabled = enable
        bind.mTvBegin.isEnabled = enable
    }

    /**
     * 开始搜证接口
     * roomId  Y    房间id
     * flowId  Y    当前步骤流程id
     */
    private fun startSearch(flowId: String, success: (() -> Unit)? = null) {
        bottomPopupContainer.scopeNetLife {
            // The flow and room ids are sent as a JSON body; the returned value is not read, and
            // success runs only once await completes.
            val response = Post<OnlyOneParamBean<String>>("/yxh/compere/room/game/flow/evidence/open") {
                json(hashMapOf("flowId" to flowId, "roomId" to roomId))
            }.await()
            success?.invoke()
        }
    }

    /**
     * Implemented by the host to react once evidence searching has been opened on the server.
     */
    interface ControlCallback {
        fun startSearchClue()
    }
}
