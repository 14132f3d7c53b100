/*
 * Shows a bottom sheet where the user picks a gift from a paged grid, sets a count and sends it to
 * a room. On creation it reads the room id, registers observers, wires the views and then requests
 * the gift list from the shared view model. The list observer fills the balance and preselects the
 * first gift. Grid taps move the selection, and the text watcher keeps the count. Sending passes
 * the selected gift, count and room id to rewardGift, and any reward result closes the dialog.
 */
package com.garsatix.game.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.common.NorGiftAdapter
import com.garsatix.game.databinding.DialogNorGiftBinding
import com.garsatix.game.vm.GiftViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.bean.GiftInfoBean
import com.garsatix.lib_common.dialog.GamePayDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

class NorGiftDialog : BaseViewBindingDialogFragment<DialogNorGiftBinding>(), TextWatcher {

    /**
     * Scoped to the host activity, so the LiveData values are shared with anything else in that
     * activity that uses GiftViewModel.
     */
    private val vm by activityViewModels<GiftViewModel>()

    private val mAdapter = NorGiftAdapter()
    private var mRoomId: String = ""
    /**
     * Set to the first gift when a list arrives and replaced on each grid tap; stays null if the
     * list is empty, and is passed as is to rewardGift.
     */
    private var currentGift: GiftInfoBean? = null
    /**
     * Updated only by afterTextChanged; blank text leaves the previous value, so clearing the
     * field and sending uses the last number typed.
     */
    private var giftCount = 1


    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) -> DialogNorGiftBinding =
        { inflater, container, _ -> DialogNorGiftBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty room id, which is still passed to both view
        // model calls.
        mRoomId = arguments?.getString(ROOM_ID) ?: ""

        // Observers are registered before getGiftList is called so that they receive its result.
        initObserve()
        initView()

        vm.getGiftList(mRoomId)
    }

    private fun initObserve() {
        vm.giftDataLD.observe(this) { dataBean ->
            binding.mTvBalance.text = String.format("%d 鱼粮", dataBean.integral)
            // Preselects the first gift so that sending works on it even before any tap.
            if (dataBean.kbGiftList.isNotEmpty()) {
                currentGift = dataBean.kbGiftList[0]
                dataBean.kbGiftList[0].isSelected = true
            }
            mAdapter.setList(dataBean.kbGiftList)
        }
        // Closes the dialog on any reward result, whatever it contains.
        vm.rewardResultLD.observe(this) {
            dismiss()
        }
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun height(): Int {
        return XPopupUtils.dp2px(requireContext(), 480f)
    }

    private fun initView() {
        // Two rows by four columns give eight gifts per page, scrolling sideways; for example, 10
        // gifts make 2 pages.
        val pageGridLayoutManager = PagerGridLayoutManager(2, 4, RecyclerView.HORIZONTAL, false)

        binding.mIndicator.indicatorConfig.apply {
            indicatorSpace = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_5)
            selectedColor = Color.WHITE
            selectedWidth = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_5)
            normalWidth = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_5)
            normalColor = ContextCompat.getColor(requireContext(), com.garsatix.lib_common.R.color.white30)
        }


        pageGridLayoutManager.setPagerChangedListener(object :
            PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) {
                // Resets the indicator to the new page count with page 0 selected.
                binding.mIndicator.onPageChanged(pagerCount, 0)
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                binding.mIndicator.onPageSelected(currentPagerIndex)
            }

        })

        binding.mRecyclerView.layoutManager = pageGridLayoutManager
        binding.mRecyclerView.adapter = mAdapter

        binding.mTvCount.addTextChangedListener(this)

        // Enables sending and clears every other item's flag so that exactly one gift is marked,
        // then redraws the whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            binding.mTvSend.isEnabled = true
            currentGift = mAdapter.data[position]
            mAdapter.data.forEachIndexed { index, giftInfoBean ->
                giftInfoBean.isSelected = position == index
            }
            mAdapter.notifyDataSetChanged()
        }

        binding.mTvRecharge.singleClick {
            XPopup.Builder(requireContext())
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(GamePayDialog(requireContext()))
                .show()
        }

        binding.mTvAdd.setOnClickListener {
            // A blank field counts as 0, so + turns it into 1; 998 becomes 999, while 999 or more
            // is refused.
            val count = if (binding.mTvCount.text.isNullOrBlank()) {
                0
            } else {
                binding.mTvCount.text.toString().toInt()
            }
            if (count >= 999) {
                ToastUtils.showShort("礼物赠送数量不能多于999")
                return@setOnClickListener
            }
            val result = count + 1
            binding.mTvCount.setText(result.toString())
            // Moves the cursor to the end of the new number.
            binding.mTvCount.setSelection(result.toString().length)
        }

        binding.mTvReduce.setOnClickListener {
            // A blank field counts as 2, so − turns it into 1; a value of 1 or less is refused.
            val count = if (binding.mTvCount.text.isNullOrBlank()) {
                2
            } else {
                binding.mTvCount.text.toString().toInt()
            }
            if (count <= 1) {
                ToastUtils.showShort("礼物赠送数量不能少于1")
                return@setOnClickListener
            }
            val result = count - 1
            binding.mTvCount.setText(result.toString())
            binding.mTvCount.setSelection(result.toString().length)
        }

        binding.mTvSend.singleClick {
            // Uses giftCount as last captured by the text watcher, not a fresh read of the field.
            vm.rewardGift(currentGift, giftCount, mRoomId)
        }
    }

    /**
     * An instance that is already added is dismissed first and then shown again under the same
     * tag.
     */
    fun show(manager: FragmentManager) {
        if (isAdded) {
            dismiss()
            super.show(manager, TAG)
        } else {
            super.show(manager, TAG)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Ignores blank input so that giftCount keeps its previous value.
        if (s?.toString().isNullOrBlank()) {
            return
        }
        giftCount = (s?.toString() ?: "1").toInt()
    }

    companion object {
        private const val ROOM_ID = "room_id"
        private const val TAG = "NorGiftDialog"

        /**
         * The room id travels in the arguments bundle and is read back in onViewCreated.
         */
        fun newInstance(roomId: String) = NorGiftDialog().apply {
            arguments = bundleOf(ROOM_ID to roomId)
        }
    }
}
