/*
 * Shows a bottom-anchored dialog, 85% of the screen height, that pages between four clue lists in
 * a ViewPager2 linked to a TabLayout. Each tab gets an inflated custom view whose text is enlarged
 * and bolded when selected and reset when unselected. A view model shared with the host activity
 * drives a loading indicator and rewrites the fourth tab's title with the hidden-clue counts.
 * Callers open it through its own show method, which dismisses this instance first if it is
 * already added.
 */
package com.garsatix.game.common.clue

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogClueBinding
import com.garsatix.game.databinding.ItemTabClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.lxj.xpopup.util.XPopupUtils

/**
 * 描述：线索
 */
class ClueDialog : BaseViewBindingDialogFragment<DialogClueBinding>() {
    companion object {
        fun newInstance(): ClueDialog = ClueDialog()
    }

    /**
     * Scoped to the host activity, so the same instance and its LiveData outlive this dialog.
     */
    private val clueVM: ClueViewModel by activityViewModels()

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) -> DialogClueBinding {
        return { inflater, container, _ ->
            DialogClueBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDisableSecure = Constants.IS_TEST_MODE
        initObserve()
        initClueType()
    }

    private fun initObserve() {
        // True shows a cancelable loading dialog; false dismisses it.
        clueVM.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(isCancelable = true)
            } else {
                dismissLoadingDialog()
            }
        }

        clueVM.openCluePlaceListLD.observe(this) { bean ->
            binding.mTabClue.getTabAt(3)?.let {
                it.customView!!.findViewById<TextView>(R.id.item_tv_tab_club).text = getString(R.string.hidden_clues, bean.hideClueRoleNum, bean.hideClueNum)
            }
        }
    }


    private fun initClueType() {
        // Swiping is off, so pages change only by tapping tabs.
        binding.mViewPager.isUserInputEnabled = false
        val pagerAdapter = ClueFragmentAdapter(childFragmentManager, lifecycle)
        // Fragment order must match the titles list, since position i is titled titles[i] and
        // position 3 is the tab the observer rewrites.
        pagerAdapter.data = (
            listOf(
                PlayerOpenClueFragment.newInstance(),
                PlayerCollectClueFragment.newInstance(),
                PlayerNotOpenClueFragment.newInstance(),
                PlayerHiddenClueFragment.newInstance()
            )
        )
        binding.mViewPager.adapter = pagerAdapter
        val titles = mutableListOf<String>().apply {
            add(getString(R.string.public_clues))
            add(getString(R.string.collect_clues))
            add(getString(R.string.not_public_clues))
            // Placeholder counts of zero until openCluePlaceListLD delivers real ones.
            add(getString(R.string.hidden_clues, 0,0))
        }
        // The true argument rebuilds tabs when the adapter's data changes; the false one switches
        // pages without smooth scrolling.
        TabLayoutMediator(
            binding.mTabClue,
            binding.mViewPager,
            true,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            val itemTabBinding = ItemTabClueBinding.inflate(LayoutInflater.from(requireContext()))
            itemTabBinding.itemTvTabClub.text = titles[position]
            tab.customView = itemTabBinding.root
        }.attach()
        binding.mTabClue.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = tab!!.customView!!.findViewById<TextView>(R.id.item_tv_tab_club)
                // Dimensions come back already converted to pixels, so the size is set in PX units
                // to avoid scaling it twice.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.garsatix.lib_base.R.dimen.sp_16)
                )
                textView.typeface = Typeface.DEFAULT_BOLD  //加粗
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab!!.customView!!.findViewById<TextView>(R.id.item_tv_tab_club)
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(com.garsatix.lib_base.R.dimen.sp_14)
                )
                textView.typeface = Typeface.DEFAULT  //正常
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //do nothing
            }
        })
    }

    override fun height(): Int {
        // For example a 2000 px screen gives 1700 px.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * 修改展示
     */
    fun show(manager: FragmentManager) {
        // When already added, the dialog is dismissed and then shown again under the same tag.
        if (isAdded) {
            dismiss()
            super.show(manager, "ClueDialog")
        } else {
            super.show(manager, "ClueDialog")
        }
    }


}
