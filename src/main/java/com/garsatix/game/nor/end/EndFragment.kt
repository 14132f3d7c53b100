/*
 * Shows a public ending button and a personal ending button whose images and actions depend on the
 * isDM, isOB and flowId arguments. With isDM, each button starts visible only if ResourceManager
 * reports that kind of ending for flowId, and a click sends that ending through the shared view
 * model. Without isDM, a click opens the ending by an id that arrived earlier through
 * receiveEndLD. Each value on receiveEndLD also makes the matching button visible.
 */
package com.garsatix.game.nor.end

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garsatix.game.R
import com.garsatix.game.databinding.FragmentEndBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick

class EndFragment : BaseViewBindingFragment<FragmentEndBinding>() {
    companion object {
        /**
         * All three values go into the arguments bundle, so they survive fragment recreation; isOB
         * is false unless it is passed.
         */
        fun newInstance(isDM: Boolean, isOB: Boolean = false,flowId: String): EndFragment {
            val endFragment = EndFragment()
            val bundle = Bundle()
            bundle.putBoolean("isDM", isDM)
            bundle.putBoolean("isOB", isOB)
            bundle.putString("flowId", flowId)
            endFragment.arguments = bundle
            return endFragment
        }
    }

    /**
     * The view model is scoped to the host activity, so this fragment shares one instance with the
     * activity's other fragments.
     */
    internal val shareVM by activityViewModels<NorShareViewModel>()

    /**
     * Set only by receiveEndLD; if no matching ending has arrived, the see call receives null.
     */
    private var privateEndId: String? = null
    private var publicEndId: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentEndBinding {
        return { layoutInflater, viewGroup, _ ->
            FragmentEndBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false and an empty flowId.
        val isDM = arguments?.getBoolean("isDM") ?: false
        val isOB = arguments?.getBoolean("isOB") ?: false
        val flowId = arguments?.getString("flowId")?:""
        if (isDM) {
            if (ResourceManager.isHavaPublicEndingForDm(flowId)){
                binding.mIvPublicEnd.visibility = View.VISIBLE
            }
            if (ResourceManager.isHavePersonEndingForDm(flowId)){
                binding.mIvPersonalEnd.visibility = View.VISIBLE
            }
            binding.mIvPersonalEnd.setImageResource(R.drawable.img_personal_ending)
            binding.mIvPublicEnd.setImageResource(R.drawable.img_public_ending)
        } else {
            binding.mIvPersonalEnd.setImageResource(R.drawable.ending_person_see)
            binding.mIvPublicEnd.setImageResource(R.drawable.ending_person_public)
        }
        // When isOB is true, clicks are turned off on both buttons in either mode, whatever their
        // visibility.
        binding.mIvPublicEnd.isEnabled = !isOB
        binding.mIvPersonalEnd.isEnabled = !isOB
        binding.mIvPublicEnd.singleClick {
            if (isDM) shareVM.sendPublicEnd() else shareVM.seePublicEnd(publicEndId)
        }
        binding.mIvPersonalEnd.singleClick {
            if (isDM) shareVM.sendPrivateEnd() else shareVM.seePrivateEnd(privateEndId)
        }
        shareVM.receiveEndLD.observe(viewLifecycleOwner) {
            // Element 0 is the ending id. Element 1 equal to "1" marks a public ending, and any
            // other value counts as personal. For example, [id, "1"] stores id in publicEndId and
            // shows the public button, while [id, "0"] goes to the personal button, even in DM
            // mode.
            if (it[1] == "1") {
                publicEndId = it[0]
                binding.mIvPublicEnd.visibility = View.VISIBLE
            } else {
                privateEndId = it[0]
                binding.mIvPersonalEnd.visibility = View.VISIBLE
            }
        }
    }
}
