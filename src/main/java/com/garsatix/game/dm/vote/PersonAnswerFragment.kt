/*
 * Shows one role's questions or answers for a room flow inside a list, with an empty hint as
 * fallback. The ids come from the arguments built by newInstance and are copied in onViewCreated.
 * After that, show() asks the view model for data. The view model's LiveData then drives which of
 * the list and the hint is visible, and feeds the adapter.
 */
package com.garsatix.game.dm.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.garsatix.game.databinding.FragmentPersonAnswerBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.vm.PersonAnswerVM
import com.garsatix.lib_base.ui.BaseViewBindingFragment

/**
 * dmRoomType is kept in the arguments, so a fragment that the system re-creates still has it. It
 * chooses which request show() makes and the empty-state hint. Null means question data and the
 * layout's default hint.
 */
class PersonAnswerFragment : BaseViewBindingFragment<FragmentPersonAnswerBinding>() {

    /**
     * The arguments are read on every access rather than cached; the single-argument
     * getSerializable is deprecated on newer API levels.
     */
    @Suppress("DEPRECATION")
    private val dmRoomType: DMRoomType? get() = arguments?.getSerializable("dmRoomType") as DMRoomType?

    private val shareVM: PersonAnswerVM by viewModels()

    /**
     * These stay null until initData runs, so a call to show() before onViewCreated sends null
     * ids.
     */
    private var roomId: String? = null
    private var roleId: String? = null
    private var flowId: String? = null

    /**
     * One adapter lives as long as the fragment and is attached to each new view in initView.
     */
    private val adapter = PersonAnswerAdapter()

    companion object {
        // All values go into the arguments Bundle so they survive re-creation; only roleId is
        // required to be non-null.
        fun newInstance(
            flowId: String?,
            roomId: String?,
            roleId: String,
            dmRoomType: DMRoomType? = null,
        ): PersonAnswerFragment {
            val bundle = Bundle()
            bundle.putString("flowId", flowId)
            bundle.putString("roleId", roleId)
            bundle.putString("roomId", roomId)
            bundle.putSerializable("dmRoomType", dmRoomType)
            val fragment = PersonAnswerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        roomId = arguments?.getString("roomId")
        roleId = arguments?.getString("roleId")
        flowId = arguments?.getString("flowId")
        // The observer is bound to the view lifecycle, so it is removed with the view, and a new
        // view receives the latest list again. A null or empty list shows the hint and leaves the
        // adapter's previous data untouched.
        shareVM.dmQuestionBeanLD.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.mRecyclerPersonAnswer.isVisible = false
                binding.mTvEmpty.isVisible = true
            } else {
                binding.mRecyclerPersonAnswer.isVisible = true
                binding.mTvEmpty.isVisible = false
                adapter.data = it
                // The whole list is replaced, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun show() {
        if (isDetached) return
        // Comparing with true sends both a null room type and a false result to the question
        // request.
        if (dmRoomType?.isShowRoleAnswer() == true) {
            shareVM.getRoleAnswerData(flowId, roomId, roleId)
        }else {
            shareVM.getRoleQuestionData(flowId, roomId, roleId)
        }
    }

    private fun initView() {
        binding.mRecyclerPersonAnswer.adapter = adapter
        binding.mRecyclerPersonAnswer.layoutManager = LinearLayoutManager(context)
        // A missing or empty hint leaves the layout's default text in place.
        val string = dmRoomType?.hintEmptyTaskAnswer() ?: ""
        if (string.isNotEmpty()) {
            binding.mTvEmpty.text = string
        }
    }

    /**
     * The binding is inflated without attaching to the parent, which matches what the fragment's
     * view creation expects.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentPersonAnswerBinding = { layoutInflater, viewGroup, _ ->
            FragmentPersonAnswerBinding.inflate(layoutInflater, viewGroup, false)
        }
}
