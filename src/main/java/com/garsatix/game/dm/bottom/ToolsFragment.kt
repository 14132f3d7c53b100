/*
 * Shows a bottom panel with two room-wide toggles, one for the mic and one for self chat. It takes
 * their starting state from its arguments, then keeps icons and labels in step with state codes
 * sent through the activity-scoped view model. Tapping a toggle that is on opens a confirm popup,
 * which is built once and then reused. Confirming, or tapping a toggle that is off, calls
 * saveUserState with a group ("5" for mic, "6" for chat) and a value ("0" off, "1" on). After
 * setup, the views change only when the view model's userStateLD reports back.
 */
package com.garsatix.game.dm.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garsatix.game.R
import com.garsatix.game.databinding.FragmentToolslBinding
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class ToolsFragment : BaseViewBindingFragment<FragmentToolslBinding>() {
    private var roomId: String? = null
    private val shareVM: NorShareViewModel by activityViewModels()

    /**
     * Raw flags from the arguments; they keep these defaults when the fragment has no arguments.
     */
    private var isOpenSelfChat = 0
    private var isCloseMic = 1

    /**
     * These mirrors decide what a tap does: when true the tap asks for confirmation, and when
     * false it re-enables straight away.
     */
    private var isMicEnable = true
    private var isChatEnable = false

    /**
     * Each popup is cached so its confirm dialog is built once per fragment instance and only
     * reshown on later taps.
     */
    private var micDialog: BasePopupView? = null
    private var chatDialog: BasePopupView? = null

    companion object {
        fun newInstance(isOpenSelfChat: Int, isCloseMic: Int,roomId:String): ToolsFragment {
            val fragment = ToolsFragment()
            val args = Bundle()
            args.putInt("isOpenSelfChat", isOpenSelfChat)
            args.putInt("isCloseMic", isCloseMic)
            args.putString("roomId", roomId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater, container: ViewGroup?, args: Bundle?
    ) -> FragmentToolslBinding {
        return { inflater, container, _ ->
            FragmentToolslBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initUI()

        initEvent()
    }

    private fun initData() {
        arguments?.run {
            isOpenSelfChat = this.getInt("isOpenSelfChat")
            isCloseMic = this.getInt("isCloseMic")
            roomId = this.getString("roomId")
        }


        // Codes "50" and "60" turn a toggle off and also dismiss its open popup, so a confirmed
        // popup closes only once the new state comes back. Codes "51" and "61" turn a toggle on,
        // and any other value is ignored. Because the observer is tied to viewLifecycleOwner,
        // binding is only touched while the view exists.
        shareVM.userStateLD.observe(viewLifecycleOwner, Observer {
            when (it) {
                "50" -> {
                    isMicEnable = false
                    binding.mIvMic.setImageResource(R.drawable.disable_all_mic)
                    binding.mTvMicState.text = context?.getText(R.string.enable_all_chat)
                    micDialog?.dismiss()
                }
                "51" -> {
                    isMicEnable = true
                    binding.mIvMic.setImageResource(R.drawable.enable_all_mic)
                    binding.mTvMicState.text = context?.getText(R.string.disable_all_chat)
                }
                "60" -> {
                    isChatEnable = false
                    binding.mIvChat.setImageResource(R.drawable.disable_all_chat)
                    binding.mTvSelfChat.text = context?.getText(R.string.open_self_chat)
                    chatDialog?.dismiss()
                }
                "61" -> {
                    isChatEnable = true
                    binding.mIvChat.setImageResource(R.drawable.enable_all_chat)
                    binding.mTvSelfChat.text = context?.getText(R.string.close_self_chat)
                }
            }
        })
    }

    private fun initUI() {
        // Returns without touching any view when the fragment has no context.
        context?:return

        // Only moves away from the starting views: chat goes on when the flag is 1, and mic goes
        // off when isCloseMic is 0. Any other value leaves the views untouched.
        if (isOpenSelfChat == 1) {
            isChatEnable = true
            binding.mIvChat.setImageResource(R.drawable.enable_all_chat)
            binding.mTvSelfChat.text = context?.getText(R.string.close_self_chat)
        }

        if (isCloseMic == 0) {
            isMicEnable = false
            binding.mIvMic.setImageResource(R.drawable.disable_all_mic)
            binding.mTvMicState.text = context?.getText(R.string.enable_all_chat)
        }
    }

    private fun initEvent() {
        // Captured once here, so the click lambdas below use this non-null context.
        val context = context ?: return

        binding.mConstraint.singleClick { }
        binding.mIvClose.singleClick {
            shareVM.closeBottomDialog()
        }

        binding.mLLChat.singleClick {
            context.let {
                // For example, with isMicEnable true a tap shows the popup, and confirming sends
                // ("5","0"). When "50" arrives, the icon switches to disabled and the popup
                // closes. The next tap then sends ("5","1") directly without a popup.
                if (isMicEnable) {
                    if (micDialog == null) {
                        val dialog = CommonConfirmDialog(
                            context = it,
                            content = it.getString(R.string.hint_close_mic),
                            confirm = it.getString(R.string.disable_all_chat)
                        )
                        dialog.addCancelListener {
                            dialog.dismiss()
                        }
                        // The confirm listener does not dismiss the dialog; the observer does that
                        // on "50". With a null roomId nothing is sent and the popup stays open.
                        dialog.addConfirmListener {
                            roomId?.let { id ->
                                shareVM.saveUserState(id, "5", "0")
                            }
                        }
                        micDialog = XPopup.Builder(it)
                            .isViewMode(true)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .asCustom(dialog)
                            .show()
                    } else {
                        // Reuses the cached popup, so its listeners still read the current roomId.
                        micDialog?.show()
                    }
                } else {
                    roomId?.let { id ->
                        shareVM.saveUserState(id, "5", "1")
                    }
                }
            }
        }

        // Follows the same confirm-then-save pattern as the mic toggle, using group "6" and the
        // chatDialog cache.
        binding.mLLSelfChat.singleClick {
            context.let {
                if (isChatEnable) {
                    if (chatDialog == null) {
                        val dialog = CommonConfirmDialog(
                            context = it,
                            content = it.getString(R.string.hint_close_self_chat),
                            confirm = it.getString(R.string.close_self_chat)
                        )
                        dialog.addCancelListener {
                            dialog.dismiss()
                        }
                        // Like the mic popup, this one closes only when "60" is observed.
                        dialog.addConfirmListener {
                            roomId?.let { id ->
                                shareVM.saveUserState(id, "6", "0")
                            }
                        }
                        chatDialog = XPopup.Builder(it)
                            .isViewMode(true)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .asCustom(dialog)
                            .show()
                    } else {
                        chatDialog?.show()
                    }
                } else {
                    // Re-enabling chat needs no confirmation; the icon updates when "61" arrives.
                    roomId?.let { id ->
                        shareVM.saveUserState(id, "6", "1")
                    }
                }
            }
        }
    }

}
