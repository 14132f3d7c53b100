/*
 * Shows a full-screen dialog that pages through a list of clues in a ViewPager2 and shows the
 * current clue's number and name above the pager. newInstance puts the start position, the goods
 * name and the clue list into the arguments, and lazy properties read them back when first used.
 * onViewCreated reads the start position, sets up clicks, then fills the pager. mPosition holds
 * the current page index and is used by the page callback, the counter text and the detail popup.
 * Tapping the root view or an adapter item closes the dialog.
 */
package com.garsatix.lib_main.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.R
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.dialog.ClueDetailDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.adapter.BeiBenClueDetailAdapter
import com.garsatix.lib_main.bean.XianSuoBean
import com.garsatix.lib_main.databinding.DialogBeibenClueBinding
import com.lxj.xpopup.XPopup

/**
 * Description:查看剧本线索
 */
class BeiBenClueDialog : BaseViewBindingDialogFragment<DialogBeibenClueBinding>() {

    companion object {
        fun newInstance(position:Int, clueList: List<XianSuoBean>, goodsName:String): BeiBenClueDialog {
            return BeiBenClueDialog().apply {
                // The list is copied into an ArrayList, which is Serializable, so mClueList can
                // read it back with getSerializable.
                arguments = bundleOf("position" to position, "goodsName" to goodsName, "clueList" to ArrayList(clueList))
            }
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates still has its clues.
    private var mPosition: Int = 0
    /**
     * A missing key gives an empty title instead of null.
     */
    private val goodsName: String by lazy { requireArguments().getString("goodsName").orEmpty() }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val mClueList: List<XianSuoBean> by lazy { requireArguments().getSerializable("clueList") as List<XianSuoBean> }

    private val mAdapter = BeiBenClueDetailAdapter()

    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Bundle?
    ) -> DialogBeibenClueBinding {
        return { inflater, container, _ ->
            DialogBeibenClueBinding.inflate(inflater, container, false)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before clueData, because setCurrentItem opens the pager at this index.
        mPosition = requireArguments().getInt("position")
        setDisableSecure(Constants.IS_TEST_MODE)
        initEvent()
        clueData()
    }


    private fun initEvent() {
        binding.root.singleClick {
            dismiss()
        }
        binding.mTvClueDetail.singleClick {
            // The popup reads mPosition, so it shows the clue on the current page; a null name or
            // text is shown as an empty string.
            XPopup.Builder(requireContext()).asCustom(ClueDetailDialog(requireContext(),
                mClueList[mPosition].name ?:"",
                mClueList[mPosition].clueText ?:"")).show()
        }
    }

    private fun clueData() {
        binding.mTvTheaterName.text = goodsName
        mAdapter.mListData = mClueList
        mAdapter.callback = object : CallbackPosition{
            override fun getItemPosition(position: Int) {
                dismiss()
            }
        }
        binding.mVpViewClue.adapter = mAdapter
        // Each page change stores the new index and then refreshes the counter and name through
        // ui.
        binding.mVpViewClue.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                ui(mClueList[position])
            }
        })
        binding.mVpViewClue.setCurrentItem(mPosition,false)
    }

    private fun ui(bean:XianSuoBean){
        // The index is zero-based, so page index 2 of 5 clues passes 3 and 5 to the format string.
        binding.mTvViewClueCount.text = getString(R.string.view_clue_count,mPosition + 1,mClueList.size)
        binding.mTvViewClueName.text = bean.name

    }

    fun show(manager: FragmentManager) {
        // If this instance is already attached, it is dismissed first and then shown again under
        // the same tag.
        if (this.isAdded) {
            dismiss()
            super.show(manager, "BeiBenClueDialog")
        } else {
            super.show(manager, "BeiBenClueDialog")
        }
    }

}
