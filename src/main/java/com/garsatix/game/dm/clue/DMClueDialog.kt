/*
 * Shows the clue box as a bottom dialog with three clue fragments in a pager under matching tabs.
 * On view creation it sets the secure mode from the test flag, then observes the activity-scoped
 * ClueViewModel's network state to drive a loading dialog, then builds the pager and tabs. A tab
 * selection listener restyles tab text so the selected title is larger and bold.
 */
package com.garsatix.game.dm.clue

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.clue.ClueFragmentAdapter
import com.garsatix.game.common.clue.DMBeenSendClueFragment
import com.garsatix.game.common.clue.DMNeedOpenFragment
import com.garsatix.game.common.clue.DMNoSendClueFragment
import com.garsatix.game.databinding.DialogClueBinding
import com.garsatix.game.databinding.ItemTabClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.lxj.xpopup.util.XPopupUtils

/**
 * 描述：线索箱 dialog
 **/
class DMClueDialog : BaseViewBindingDialogFragment<DialogClueBinding>() {
    companion object {
        fun newInstance() = DMClueDialog()
    }

    /**
     * This is scoped to the activity, so it is the same instance the activity's other fragments
     * get, and it outlives this dialog.
     */
    private val clueVM by activityViewModels<ClueViewModel>()

    override fun gravity(): Int = Gravity.BOTTOM

    /**
     * For example, a 2000 px tall screen gives a dialog height of 1700 px.
     */
    override fun height(): Int = (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()

    override fun getBindingInflater(): (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?) -> DialogClueBinding {
        return { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, _: Bundle? ->
            DialogClueBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 是否测试模式
        setDisableSecure(Constants.IS_TEST_MODE)

        // The loading observer is set up before the pages are built.
        initObserve()
        initClueType()
    }


    private fun initObserve() {
        // The dialog itself is the lifecycle owner. true shows a cancelable loading dialog and
        // false dismisses it.
        clueVM.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(cancelable = true)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 初始化线索切换
     */
    private fun initClueType() {
        // Swiping is off, so pages change only by tapping tabs.
        binding.mViewPager.isUserInputEnabled = false
        val adapter = ClueFragmentAdapter(childFragmentManager, lifecycle)
        // The fragment order must match the titles list below, because tabs take their title by
        // position.
        adapter.setData(
            listOf(
                DMBeenSendClueFragment.newInstance(),
                DMNoSendClueFragment.newInstance(),
                DMNeedOpenFragment.newInstance()
            )
        )
        // 适配器
        binding.mViewPager.adapter = adapter

        val list = listOf(
            getString(R.string.game_dm_clue_been_sent),
            getString(R.string.game_dm_clue_no_sent),
            getString(R.string.game_dm_need_open)
        )
        // The flags are autoRefresh true and smoothScroll false, so tapping a tab jumps straight
        // to its page without animating.
        TabLayoutMediator(
            binding.mTabClue,
            binding.mViewPager,
            true,
            false
        ) { tab, position ->
            ItemTabClueBinding.inflate(LayoutInflater.from(requireContext())).apply {
                // Each tab gets its own inflated custom view, and the selection listener later
                // finds the text view inside it by id.
                itemTvTabClub.text = list[position]
            }.also { tab.customView = it.root }
        }.attach()

        // The selected tab's text becomes 16sp bold, and an unselected tab's text goes back to
        // 14sp regular.
        binding.mTabClue.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! operators rely on every tab having the custom view set by the mediator.
                val mTvTable = tab!!.customView!!.findViewById<TextView>(R.id.item_tv_tab_club)
                // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX rather
                // than SP.
                mTvTable.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.garsatix.lib_base.R.dimen.sp_16)
                )
                mTvTable.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mTvTable = tab!!.customView!!.findViewById<TextView>(R.id.item_tv_tab_club)
                mTvTable.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.garsatix.lib_base.R.dimen.sp_14)
                )
                mTvTable.typeface = Typeface.DEFAULT
            }

            // Selecting an already selected tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
