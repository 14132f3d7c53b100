/*
 * Full-screen dialog that lets the game master page through a list of clues, with a ViewPager2 of
 * detail pages kept in step with a strip of cover thumbnails. Each page change records the index
 * in mPosition, moves the cover selection, clears the per-clue views, cancels any pending detail
 * request and starts a new one. When ClueViewModel delivers the detail, refreshUI sets buttons and
 * tags, patches both adapters at mPosition and reports the clue as viewed. Send, open and desktop
 * actions go through activity-scoped view models, and every action handler reads mPosition at
 * click time.
 */
package com.garsatix.game.dm.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.scope.NetCoroutineScope
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.common.clue.ClueCoverAdapter
import com.garsatix.game.common.clue.ClueDetailAdapter
import com.garsatix.game.common.clue.SendClueDialog
import com.garsatix.game.common.dialog.ShareClueTipsDialog
import com.garsatix.game.databinding.DialogViewClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.ClueDetailDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.recycler.CenterLayoutManager
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.game.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class DMViewClueDialog : BaseViewBindingDialogFragment<DialogViewClueBinding>() {

    // Kept in the arguments, so a dialog that the system re-creates still has its clues.
    private var mPosition: Int = 0
    /**
     * The clue list is read lazily from the arguments with an unchecked cast, and newInstance
     * stores it as an ArrayList so the Bundle gets a Serializable value.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val mClueList: List<GotoSearchClueBean> by lazy { requireArguments().getSerializable("clueList") as List<GotoSearchClueBean> }

    /**
     * Both view models are activity-scoped, so their LiveData and requests are shared with the
     * hosting activity rather than owned by this dialog.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareVM: NorShareViewModel by activityViewModels()

    private val mAdapter = ClueDetailAdapter()
    private val mCoverAdapter = ClueCoverAdapter()
    /**
     * Holds the detail request for the current page. It is cancelled before each new request,
     * because a late reply would otherwise reach refreshUI and patch the item at the new mPosition
     * with another clue's data.
     */
    private var clueDetailReq: NetCoroutineScope? = null

    companion object {

        /**
         * The list is copied into an ArrayList because a plain List is not guaranteed to be
         * Serializable for bundleOf.
         */
        fun newInstance(position: Int, clueList: List<GotoSearchClueBean>): DMViewClueDialog {
            return DMViewClueDialog().apply {
                arguments = bundleOf("position" to position, "clueList" to ArrayList(clueList))
            }
        }

    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogViewClueBinding = { layoutInflater, viewGroup, _ ->
            DialogViewClueBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mPosition must be read before clueData runs, since clueData ends by moving the pager to
        // this index; observers are set up first so the first detail reply is not missed.
        mPosition = requireArguments().getInt("position")
        setDisableSecure(Constants.IS_TEST_MODE)
        initObserve()
        initEvent()
        clueData()
    }

    private fun initObserve() {
        // Any emission on the open or send result closes the dialog, whichever clue it came from.
        clueVM.dmOpenClueLD.observe(this) { dismiss() }
        clueVM.dmSendClueLD.observe(this) { dismiss() }
        clueVM.clueDetailDMLD.observe(this) { refreshUI(it) }
    }

    private fun initEvent() {
        binding.root.singleClick { dismiss() }
        binding.mTvDMClueSend.singleClick {
            SendClueDialog(requireContext()).apply {
                setCallback(
                    object : CallbackData<GoodsRole> {
                        override fun getData(data: GoodsRole) {
                            // The clue on the current page is sent to the role picked in
                            // SendClueDialog, identified by that role's id.
                            clueVM.dmSendClue(mClueList[mPosition], data.id)
                        }
                    }
                )
            }.run {
                XPopup.Builder(requireContext())
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .enableDrag(false)
                    .asCustom(this)
                    .show()
            }
        }
        binding.mTvDMClueOpen.singleClick {
            clueVM.dmOpenClue(mClueList[mPosition])
        }
        binding.mTvDMClueDesktop.singleClick {
            // When the no-prompt setting is on, the clue goes to the desktop at once; otherwise
            // the tips dialog asks first and only its confirm listener shares it.
            if (Constants.SHARE_CLUE_NO_PROMPT) {
                shareVM.cluePutDesktop(mClueList[mPosition], true)
            } else {
                ShareClueTipsDialog(requireContext(), 1, mClueList[mPosition].name).apply {
                    addConfirmListener {
                        // mPosition is read when the user confirms, not when the tips dialog was
                        // opened.
                        shareVM.cluePutDesktop(mClueList[mPosition], true)
                    }
                }.run {
                    XPopup.Builder(requireContext())
                        .asCustom(this)
                        .show()
                }
            }
        }
        binding.mTvClueDetail.singleClick {
            XPopup.Builder(requireContext())
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(ClueDetailDialog(requireContext(), mClueList[mPosition].name ?: "", mClueList[mPosition].clueText ?: ""))
                .show()
        }
    }

    private fun clueData() {
        binding.mTvTheaterName.text = UserInfo.gameTheaterName
        binding.mVpViewClue.run {
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(XPopupUtils.dp2px(requireContext(), 20f)))
            })
            mAdapter.setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    // Tapping the clue image inside a detail page closes the whole dialog.
                    R.id.mItemIvClue -> {
                        dismiss()
                    }
                }
            }
            mAdapter.setList(mClueList)
            adapter = mAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // For example, selecting the third of five clues sets mPosition to 2, highlights
                // cover 2 and makes ui() show the count arguments 3 and 5 before the detail for
                // clue 2 is requested.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mPosition = position
                    setSelectedClue(position)
                    // The cover strip is smooth-scrolled only when its layout manager is a
                    // CenterLayoutManager; otherwise it is left where it is.
                    if (binding.mRvClue.layoutManager is CenterLayoutManager) (binding.mRvClue.layoutManager as CenterLayoutManager).run { smoothScrollToPosition(binding.mRvClue, RecyclerView.State(), position) }
                    ui()
                    clueDetailReq?.cancel()
                    clueDetailReq = clueVM.getClueDetailDM(mClueList[mPosition].id)
                }

            })
        }
        (binding.mRvClue.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.mRvClue.run {
            adapter = mCoverAdapter
            // A 16dp gap goes between cover items.
            addItemDecoration(DividerItemDecoration(LinearLayout.VERTICAL, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16)))
            // The cover click animates the pager, which in turn runs onPageSelected, so the cover
            // strip and the pager never keep separate positions.
            mCoverAdapter.setOnItemClickListener { _, _, position ->
                binding.mVpViewClue.setCurrentItem(position, true)
            }
            mCoverAdapter.setList(mClueList)
        }
        // The dialog opens on the clue index passed to newInstance, without a page animation.
        binding.mVpViewClue.setCurrentItem(mPosition, false)
    }

    /**
     * Every per-clue view is hidden or emptied so nothing from the previous clue stays visible
     * while its detail loads; refreshUI later shows only what the new detail allows.
     */
    private fun ui() {
        binding.mTvViewClueCount.text = getString(com.garsatix.lib_common.R.string.view_clue_count, (mPosition + 1), mClueList.size)
        binding.mTvRoleCollect.visibility = View.GONE
        binding.mTvRoleOpen.visibility = View.GONE
        binding.mTvViewClueName.text = ""
        binding.mTvTagCanDeep.isVisible = false
        binding.mTvTagIsDeep.isVisible = false
        binding.mTvTagCannotOpen.isVisible = false
        binding.mTvTagHidden.isVisible = false
        binding.mTvDMClueSend.isVisible = false
        binding.mTvDMClueOpen.isVisible = false
        binding.mTvDMClueDesktop.isVisible = false
        binding.mTvRoleBtn.isVisible = false
        binding.mTvRoleDesktop.isVisible = false
        binding.mTvTagOpenRoleName.isVisible = false
    }

    private fun refreshUI(bean: GotoSearchClueBean) {
        btnStatus(bean)
        bean.also {
            // Fall back to the role name already shown in the cover list when the detail has none
            initTag(it.deepFlag, it.canPublicFlag, it.publicFlag, if (it.roleName.isNullOrBlank()) mCoverAdapter.data[mPosition].roleName else it.roleName)
            binding.mTvViewClueName.text = it.name
            // The detail's address goes into the pager item at mPosition; a null payload makes
            // that page fully rebind.
            mAdapter.data[mPosition].addressName = it.addressName
            mAdapter.notifyItemChanged(mPosition, null)
            // Opening the detail clears the cover's red mark, and dmViewClue then reports the clue
            // as viewed.
            mCoverAdapter.data[mPosition].clueRedMarkFlag = false
            mCoverAdapter.notifyItemChanged(mPosition)
            clueVM.dmViewClue(it.id)
        }
    }

    private fun setSelectedClue(position: Int) {
        // Exactly one cover, the one at position, ends up selected, and notifyDataSetChanged
        // rebinds every cover.
        mCoverAdapter.data.forEachIndexed { index, gotoSearchClueBean ->
            gotoSearchClueBean.isSelected = index == position
        }
        mCoverAdapter.notifyDataSetChanged()
    }

    private fun btnStatus(bean: GotoSearchClueBean) {
        // Type 1 shows only the desktop button. Types 2 and 3 show send, plus open only when the
        // clue is unpublished (publicFlag 0) but publishable (canPublicFlag 1). Any other type
        // leaves the buttons hidden, as ui() left them.
        when (bean.clueType) {
            1 -> {
                binding.mTvDMClueDesktop.isVisible = true
                binding.mTvDMClueSend.isVisible = false
                binding.mTvDMClueOpen.isVisible = false
            }
            2, 3 -> {
                binding.mTvDMClueDesktop.isVisible = false
                binding.mTvDMClueSend.isVisible = true
                if (bean.publicFlag == 0 && bean.canPublicFlag == 1) {
                    binding.mTvDMClueOpen.isVisible = true
                } else {
                    binding.mTvDMClueOpen.isVisible = false
                }
            }
        }
    }

    /**
     * The flags are nullable, and a null matches no case, so its tag stays hidden. The open-role
     * tag is only ever shown here, never hidden; ui() hides it on each page change.
     */
    private fun initTag(deepFlag: Int?, canPublicFlag: Int?, publicFlag: Int?, roleName: String?) {
        binding.mTvTagCanDeep.isVisible = deepFlag == 1
        binding.mTvTagIsDeep.isVisible = deepFlag == 2
        binding.mTvTagCannotOpen.isVisible = canPublicFlag == 0
        if (publicFlag == 1 && roleName.isNullOrBlank().not()) {
            binding.mTvTagOpenRoleName.isVisible = true
            binding.mTvTagOpenRoleName.text = getString(R.string.game_open_clue_of_role, roleName)
        }
    }

    fun show(manager: FragmentManager) {
        // If this instance is already added, it is dismissed first and then shown again under the
        // same tag.
        if (this.isAdded) {
            this.dismiss()
            super.show(manager, "DMViewClueDialog")
        } else {
            super.show(manager, "DMViewClueDialog")
        }
    }

}
