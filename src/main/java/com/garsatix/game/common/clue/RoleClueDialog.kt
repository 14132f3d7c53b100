/*
 * Shows a bottom-anchored, full-screen dialog with two tabs of clue pages, public and private, for
 * one room. Red-dot flags from ClueViewModel are mirrored onto each tab's dot and merged into one
 * flag on NorShareViewModel. A microphone button toggles the global Constants.micState, then
 * notifies NorShareViewModel so every observer of notifyMicLD, including this dialog, redraws its
 * icon. onViewCreated reads the room id, registers observers, builds the views and tabs, and then
 * applies the current red-dot values.
 */
package com.garsatix.game.common.clue

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogRoleClueBinding
import com.garsatix.game.databinding.ItemTabClueDotBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick

class RoleClueDialog : BaseViewBindingDialogFragment<DialogRoleClueBinding>() {

    companion object {
        /**
         * The id is stored under "room_id", the same key onViewCreated reads back.
         */
        fun newInstance(roomId: String): RoleClueDialog {
            return RoleClueDialog().apply {
                arguments = bundleOf(
                    "room_id" to roomId
                )
            }
        }
    }

    /**
     * Stays empty when the argument is missing; both child pages are created with this value.
     */
    private var mRoomId = ""

    private val clueVM by activityViewModels<ClueViewModel>()
    private val shareVM by activityViewModels<NorShareViewModel>()


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogRoleClueBinding = { layoutInflater, viewGroup, _ ->
            DialogRoleClueBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCenterAnimation(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }


    /**
     * initClueType must run before initData, because the red-dot setters look up tab custom views
     * that only exist once the mediator has attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRoomId = arguments?.getString("room_id") ?: ""

        initObserve()
        initView()
        initClueType()
        initData()
    }


    private fun initObserve() {
        // The shared flag is on if either list has a mark; a null value from the other LiveData
        // counts as false.
        clueVM.rolePublicClueRedMarkLD.observe(this) {
            tabPublicRedMark(it)
            shareVM.setRoleClueRedMark(it || clueVM.rolePrivateClueRedMarkLD.value == true)
        }
        // Mirrors the public observer, so whichever flag changes, the merged flag is recomputed
        // from both.
        clueVM.rolePrivateClueRedMarkLD.observe(this) {
            tabPrivateRedMark(it)
            shareVM.setRoleClueRedMark(it || clueVM.rolePublicClueRedMarkLD.value == true)
        }
        // Keeps the icon in step when the mic state is changed outside this dialog.
        shareVM.notifyMicLD.observe(this) {
            setMicStatus()
        }
    }

    private fun initView() {

        binding.mRootLayout.singleClick {
            dismiss()
        }

        binding.mTvClose.singleClick {
            dismiss()
        }

        binding.mRootLayout.finalOffsets = 16
        binding.mRootLayout.moveToLastPosition()

        // If mic operation is not allowed, a toast is shown and nothing changes. Otherwise the
        // global state flips, the icon is swapped, and the change is broadcast.
        binding.mDragView.singleClick {
            if (!shareVM.canOperateMic){
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            shareVM.notifyMicChange()
        }

        setMicStatus()
    }


    private fun initClueType() {
        // 设置 ViewPager2 禁止左右滑动
        binding.mViewPager.isUserInputEnabled = false
        // The page order fixes position 0 as public and 1 as private; listTitle and the two
        // red-dot setters rely on the same indices.
        val adapter =
            ClueFragmentAdapter(childFragmentManager, lifecycle)
        adapter.data = (
            listOf(
                RolePublicClueFragment.newInstance(mRoomId),
                MyPrivateClueFragment.newInstance(mRoomId)
            )
        )
        binding.mViewPager.adapter = adapter
        val listTitle = listOf(getString(R.string.public_clues), getString(R.string.my_private_clue))
        // The two flags are autoRefresh = true and smoothScroll = false, so tab clicks jump
        // straight to the page. Each tab gets an inflated custom view holding its title and dot.
        TabLayoutMediator(
            binding.mTabClue,
            binding.mViewPager,
            true,
            false
        ) { tab, position ->
            val customViewBinding = ItemTabClueDotBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
            customViewBinding.itemTvTabClub.text = listTitle[position]
            tab.customView = customViewBinding.root
        }.attach()
        // Only the selected tab's title is bold. The !! assumes every tab has the custom view that
        // the mediator set above.
        binding.mTabClue.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView!!
                val clubTvTabClub = customView.findViewById<TextView>(R.id.item_tv_tab_club)
                clubTvTabClub.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView!!
                val clubTvTabClub = customView.findViewById<TextView>(R.id.item_tv_tab_club)
                clubTvTabClub.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Applies values already held, since the observers only deliver once the fragment is started.
     */
    private fun initData() {
        clueVM.rolePublicClueRedMarkLD.value?.let { tabPublicRedMark(it) }
        clueVM.rolePrivateClueRedMarkLD.value?.let { tabPrivateRedMark(it) }

    }

    /**
     * The null-safe chain makes this a no-op if tab 0 or its dot view is not there yet.
     */
    private fun tabPublicRedMark(isShow: Boolean) {
        binding.mTabClue.getTabAt(0)?.customView?.findViewById<View>(R.id.mItemClueDot)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Same as the public setter, but for tab 1.
     */
    private fun tabPrivateRedMark(isShow: Boolean) {
        binding.mTabClue.getTabAt(1)?.customView?.findViewById<View>(R.id.mItemClueDot)?.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Draws the icon from the global state alone, with no permission check.
     */
    private fun setMicStatus() {
        binding.mDragView.setImageResource(
            if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone
        )
    }

    /**
     * Uses the fixed tag "roleClueDialog" on the given manager.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "roleClueDialog")
    }
}
