/*
 * Shows a step screen with a rounded photo and one action button whose label and click action
 * depend on the type argument. The two theater types call the shared activity view model's
 * commonStep with 0 or 1, and the search type opens a SearchClueDialog as a child fragment.
 * Arguments are read in onViewCreated before ui() and event() run, because both branch on the
 * stored type. Later updates come from the shared view model, which can close open clue dialogs or
 * relabel the read button, and from a "searchClue" fragment result that can lock the button.
 */
package com.garsatix.game.nor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.common.clue.SearchClueDialog
import com.garsatix.game.databinding.FragmentCommonStepBinding
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick

class CommonStepFragment : BaseViewBindingFragment<FragmentCommonStepBinding>() {
    companion object {
        const val LITTLE_THEATER = 0
        const val READ_THEATER = 1
        const val START_SEARCH = 2

        /**
         * Each argument goes into the Bundle under a key that onViewCreated reads back, so a
         * renamed key must be changed in both places.
         */
        fun newInstance(
            url: String, type: Int, flowId: String, isOB: Boolean = false, chapterName: String? = null
        ) =
            CommonStepFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putString("url", url)
                bundle.putBoolean("isOB", isOB)
                bundle.putString("flowId", flowId)
                bundle.putString("chapterName", chapterName)
                arguments = bundle
            }
    }

    private val shareVM: NorShareViewModel by activityViewModels()

    /**
     * Stays null if the fragment has no arguments; then no when branch matches, and the button
     * gets neither a label nor a click action.
     */
    private var mType: Int? = null
    private var mFlowId: String? = null
    private var chapterName: String? = null
    private var url: String? = null
    /**
     * When true, ui() starts the button disabled.
     */
    private var isOB: Boolean = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCommonStepBinding {
        return { inflater, parent, _ -> FragmentCommonStepBinding.inflate(inflater, parent, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing type reads as 0, so the fragment falls back to LITTLE_THEATER.
        arguments?.let {
            mType = it.getInt("type", 0)
            url = it.getString("url")
            mFlowId = it.getString("flowId")
            isOB = it.getBoolean("isOB", false)
            chapterName = it.getString("chapterName")
        }

        // The listener is on the child manager because SearchClueDialog is shown there. A missing
        // count reads as -1, so only an explicit 0 disables the button and reveals the hint that
        // the START_SEARCH setup hid.
        childFragmentManager.setFragmentResultListener("searchClue", this) { _, result ->
            val searchClueCount = result.getInt("searchClueCount", -1)
            if (searchClueCount == 0) {
                binding.mBtnNext.isEnabled = false
                binding.mTvHint.visibility = View.VISIBLE
            }
        }

        ui()
        event()
    }

    private fun ui() {
        // With no url nothing is loaded. With a url, the image is center-cropped and rounded, and
        // the theater placeholder shows while loading and on error.
        url?.let {
            Glide.with(binding.mIvPhoto.context)
                .load(it)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(), RoundedCorners(
                                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_18)
                            )
                        )
                    ).error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                ).into(binding.mIvPhoto)
        }

        // This is set before the type branch, so a later zero-count search result can still
        // disable the button.
        binding.mBtnNext.isEnabled = !isOB
        when (mType) {
            LITTLE_THEATER -> {
                binding.mBtnNext.text = getString(R.string.start_acting)
                // The hint shows the chapter name between dashes; the READ_THEATER branch uses the
                // same format.
                binding.mTvHint.text = ("- " + chapterName + " -")
            }

            READ_THEATER -> {
                binding.mBtnNext.text = getString(R.string.game_start_read_theater)
                binding.mTvHint.text = ("- " + chapterName + " -")
            }

            START_SEARCH -> {
                binding.mBtnNext.text = getString(R.string.game_start_search)
                // The hint is hidden and restyled now, so the search result listener only has to
                // make it visible.
                binding.mTvHint.visibility = View.GONE
                binding.mTvHint.setBackgroundResource(R.drawable.rect_gradient_vote)
                binding.mTvHint.setText(R.string.hint_wait_other_search_clue)
                binding.mTvHint.setTextColor(Color.WHITE)

                // It is bound to viewLifecycleOwner, so it stops with the view. When a value has
                // type 3, it dismisses every SearchClueDialog among the child fragments.
                shareVM.searchClueFlow.observe(viewLifecycleOwner) {
                    if (it.type == 3) {
                        val fs = childFragmentManager.fragments
                        for (f in fs) {
                            if (f is SearchClueDialog) {
                                f.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun event() {
        binding.mBtnNext.singleClick {
            when (mType) {
                LITTLE_THEATER -> {
                    // 开始小剧场
                    shareVM.commonStep(0)
                }

                READ_THEATER -> {
                    // 开始阅读剧场
                    shareVM.commonStep(1)
                }

                START_SEARCH -> {
                    // 开始搜证
                    SearchClueDialog.newInstance(mFlowId.orEmpty()).show(childFragmentManager)
                }
            }
        }

        // 阅读完成后按钮改为继续阅读
        shareVM.dramaReadCompleteLD.observe(viewLifecycleOwner) {
            // Only the read-theater button changes its label on read completion; the other types
            // ignore this signal.
            if (mType == READ_THEATER) {
                binding.mBtnNext.text = getString(R.string.game_continue_read_theater)
            }
        }
    }
}
