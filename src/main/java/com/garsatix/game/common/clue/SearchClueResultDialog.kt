/*
 * Shows the clues found in one search round, identified by a flow id, as a four-column grid that
 * can't be dismissed by the user. Tapping an item hides that clue, up to a server-given limit. The
 * hidden clues open in a bubble popup, where picking one un-hides it. Both actions call a view
 * model operation, then save the round. Each emission of the round result refreshes the grid, the
 * hidden list and the counter. The first emission also starts a countdown that closes the dialog
 * when it ends, unless the open button's dispatch result closes it first.
 */
package com.garsatix.game.common.clue

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.databinding.DialogSearchClueResultBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class SearchClueResultDialog : BaseViewBindingDialogFragment<DialogSearchClueResultBinding>() {

    private val vm by viewModels<ClueViewModel>()
    private lateinit var mAdapter: SearchClueResultAdapter
    private var countDownTimer: CountDownTimer? = null

    private var mFlowId: String? = null
    /**
     * Guards the timer so it starts only on the first result emission; onDestroyView resets it so
     * a recreated view can start a new one.
     */
    private var isCountDown = false
    /**
     * Stays 0 until the first result arrives, so every hide tap before then shows the limit toast.
     */
    private var maxHideNum = 0
    private val hiddenClueList = arrayListOf<GotoSearchClueBean>()

    companion object {
        fun newInstance(flowId: String) = SearchClueResultDialog().apply {
            val bundle = Bundle()
            bundle.putString("flowId", flowId)
            arguments = bundle
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogSearchClueResultBinding = { layoutInflater, viewGroup, _ ->
            DialogSearchClueResultBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDisableSecure = Constants.IS_TEST_MODE

        setCancelable(false)
        // A missing argument becomes an empty string, so the view model calls below never receive
        // null.
        mFlowId = arguments?.getString("flowId", "") ?: ""
        initView()
        initObserve()
        vm.getThisRoundResult(mFlowId.orEmpty())
    }

    private var hiddenClueDialog: HiddenClueDialog? = null
    /**
     * Builds the bubble popup once per fragment instance, from the current hidden list, and reuses
     * it afterward. Later lists reach it only through updateHiddenClueDialog. It needs an attached
     * context, so it must not be called before the fragment is attached.
     */
    fun getHiddenClueDialog(): HiddenClueDialog {
        if (hiddenClueDialog == null) {
            hiddenClueDialog = HiddenClueDialog(requireContext(), hiddenClueList, object : CallbackData<GotoSearchClueBean> {
                override fun getData(data: GotoSearchClueBean) {
                    vm.cancelHiddenThisRoundClue(data)
                    vm.saveThisRoundSearchClue(mFlowId.orEmpty())
                }
            })
        }
        return hiddenClueDialog!!
    }

    private fun initView() {
        mAdapter = SearchClueResultAdapter(requireContext())
        // Rejects the tap once the hidden count reaches the limit. With maxHideNum 3 and three
        // clues already hidden, a fourth tap only shows a toast and changes nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (hiddenClueList.size >= maxHideNum) {
                ToastUtils.showShort(getString(R.string.game_toast_hide_clue_max))
                return@setOnItemChildClickListener
            }
            val clueBean = mAdapter.data[position]
            vm.hiddenThisRoundClue(clueBean)
            vm.saveThisRoundSearchClue(mFlowId.orEmpty())
        }

        binding.mRvSearchClueResult.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.mRvSearchClueResult.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_20),
                true
            )
        )
        binding.mRvSearchClueResult.adapter = mAdapter

        binding.mTvSearchClueResultHidden.singleClick {
            // With nothing hidden, the tap does nothing and no popup is built.
            if (hiddenClueList.isNullOrEmpty()) return@singleClick
            XPopup.Builder(context)
                .atView(binding.mTvSearchClueResultHidden)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isFitsNotchScreen(true)
                .offsetY(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_27))
                .asCustom(
                    getHiddenClueDialog().setBubbleBgColor(Color.parseColor("#E5454545"))
                        .setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12))
                        .setArrowWidth(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_25))
                        .setArrowHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10))
                ).show()
        }

        binding.mTvSearchClueResultOpen.singleClick {
            vm.updateThisRoundSearchClue(mFlowId.orEmpty())
        }
    }

    private fun initObserve() {
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(loadingCancelable = true)
            } else {
                dismissLoadingDialog()
            }
        }

        vm.searchClueResultLD.observe(this) {
            // The limit is stored before setData and setHideClueCount, so the counter label uses
            // the new limit.
            maxHideNum = it.maxHideNum
            //这轮可以隐藏线索
            setData(it.hideFlag)
            //这轮搜索到的线索
            it.list?.let { list ->
                mAdapter.setList(list)
            }
            //已隐藏的线索
            it.hideClueList?.let { list ->
                hiddenClueList.clear()
                // The list is cleared and refilled in place rather than replaced, because the same
                // list object was handed to the popup's constructor. A null hideClueList leaves
                // the previous hidden clues untouched.
                hiddenClueList.addAll(list)
                getHiddenClueDialog().updateHiddenClueDialog(hiddenClueList)
            }
            setHideClueCount()

            // Later emissions, such as results after a hide or un-hide, leave the running timer
            // alone instead of restarting it from the new time value.
            if (!isCountDown) {
                isCountDown = true
                // Counts down from userEvidenceTimeNum milliseconds with one tick per second. A
                // value of 30000 updates the open button's label about 30 times before onFinish.
                countDownTimer = object : CountDownTimer(it.userEvidenceTimeNum, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.mTvSearchClueResultOpen.text =
                            "${getString(R.string.open_unhidden_clues)}（${TimeUtil.getCountDownSecond(millisUntilFinished)}）"
                    }

                    // The fragment and the bubble popup are closed together, so the popup does not
                    // stay on screen after the fragment is gone.
                    override fun onFinish() {
                        dismissAllowingStateLoss()
                        getHiddenClueDialog().dismiss()
                    }
                }.start()
            }
        }

        // Only a true value closes the dialog; false leaves it open.
        vm.searchClueResultDispatchLD.observe(this) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setData(hideFlag: Boolean?) {
        // A null flag is treated as false, so the adapter receives a definite value.
        mAdapter.thisRoundCanHide = hideFlag ?: false
        setHideClueCount()
    }

    private fun setHideClueCount() {
        // Formats the label as hidden count against the limit, for example 2 and 3.
        binding.mTvSearchClueResultHidden.text = getString(R.string.hidden_clues, hiddenClueList.size, maxHideNum)
    }

    override fun height(): Int {
        // For a screen 2000 px tall, the dialog is 1700 px tall.
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    fun show(manager: FragmentManager) {
        val tag = "SearchClueResultDialog"
        // If this instance is already added, it is dismissed first and then shown again under the
        // same fixed tag.
        if (isAdded) {
            this.dismiss()
            super.show(manager, tag)
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick from writing to the binding after the view is destroyed.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
            isCountDown = false
        }
    }
}
