/*
 * Renders one page of guide text as HTML in a scrollable TextView, with an optional close button.
 * newInstance stores the "content" and "isDialog" arguments, and onViewCreated reads them back.
 * The close button is wired to the NorShareViewModel shared at activity scope, so the close
 * request goes through that shared model rather than this fragment.
 */
package com.garsatix.game.dm.guide

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.garsatix.game.databinding.FragmentGuideInfoBinding
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick

class GuideInfoFragment : BaseViewBindingFragment<FragmentGuideInfoBinding>() {
    companion object {
        fun newInstance(
            content: String,
            isDialog: Boolean = false
        ): GuideInfoFragment {
            val fragment = GuideInfoFragment()
            val args = Bundle()
            args.putString("content", content)
            args.putBoolean("isDialog", isDialog)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingInflater() = { layoutInflater: LayoutInflater, container: ViewGroup?, b: Bundle? ->
        FragmentGuideInfoBinding.inflate(layoutInflater, container, false)
    }

    private val vm: NorShareViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isDialog = arguments?.getBoolean("isDialog") ?: false
        // The callers split the text on the closing tag, which strips it, so the tag is appended
        // again: "<p>A" is rendered as "<p>A</p>".
        val content = arguments?.getString("content") + "</p>"
        binding.mTvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.mTvContent.text = Html.fromHtml(content)
        // The button is shown only for pages created with isDialog set to true.
        binding.mIvClose.isVisible = isDialog
        binding.mIvClose.singleClick {
            vm.postCloseDialog()
        }
    }
}
