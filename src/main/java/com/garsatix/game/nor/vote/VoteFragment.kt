/*
 * Reads a flow id, a serialized TheaterBean and a room id from its arguments, requests vote data
 * from VoteViewModel with them, and shows the theater poster in two image views. newInstance
 * writes the arguments under the same keys that initData reads, so these key strings must stay
 * matched.
 */
package com.garsatix.game.nor.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.databinding.FragmentVoteBinding
import com.garsatix.game.vm.VoteViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.TheaterBean
import com.lxj.xpopup.core.BasePopupView

class VoteFragment : BaseViewBindingFragment<FragmentVoteBinding>() {
    private var resultPop: BasePopupView? = null
    private var flowId: String? = null
    private val vm: VoteViewModel by viewModels()
    private var roomId: String? = null
    /**
     * Inflates FragmentVoteBinding without attaching it to the container; the Bundle is ignored.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentVoteBinding = { layoutInflater, viewGroup, _ ->
            FragmentVoteBinding.inflate(layoutInflater, viewGroup, false)
        }
    private var popupView: BasePopupView? = null

    private var theaterBean: TheaterBean? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    private fun initData() {
        roomId = arguments?.getString("roomId")
        // The cast gives null when the argument is missing, and every later use of theaterBean is
        // null-safe.
        theaterBean = arguments?.getSerializable("theater") as TheaterBean?
        flowId = arguments?.getString("flowId")
        // This is called even when some ids are null; they are passed on as they are.
        vm.getData(roomId, theaterBean?.id, flowId)
        theaterBean?.let {
            // Without a poster, no image request is made.
            it.poster?.let { it1 ->
                val dp = resources.getDimension(R.dimen.dp_18).toInt()
                val default = com.garsatix.lib_common.R.drawable.ic_theater_place
                // Center-crops the poster, rounds its corners by dp_18 converted to whole pixels,
                // and shows ic_theater_place while loading and on failure.
                val options = RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(dp))
                ).error(default).placeholder(default)
                Glide.with(binding.mIv.context).load(it1).apply(options).into(binding.mIv)
                val default1 = com.garsatix.lib_common.R.drawable.ic_theater_place
                val options1 = RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(dp))
                ).error(default1).placeholder(default1)
                // The same poster is loaded a second time into mIvTheater, with identical options.
                Glide.with(binding.mIvTheater.context).load(it1).apply(options1).into(binding.mIvTheater)
            }
        }
        vm.voteLD.observe(this) {

        }

    }


    private fun initListener() {
        binding.mBtnBegin.setOnClickListener {

        }
    }


    companion object {
        /**
         * A fragment built without these arguments gets null ids and no poster.
         */
        fun newInstance(
            flowId: String,
            theaterBean: TheaterBean,
            roomId: String
        ) = VoteFragment().apply {
            arguments = Bundle().apply {
                putString("flowId", flowId)
                putSerializable("theater", theaterBean)
                putString("roomId", roomId)
            }
        }

    }

}
