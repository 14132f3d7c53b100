/*
 * A fragment that shows either a question-answer step or a voting step for a room flow, and it
 * picks the step from the flow state passed in its arguments and from the data that VoteViewModel
 * returns. initData reads the arguments and requests data unless the viewer is an observer. It
 * then registers LiveData observers that switch between the answer, waiting and result panels.
 * currentType records the active step, so the begin button opens the matching dialog. The
 * activity-scoped NorShareViewModel delivers the start-of-vote event and the vote statistics,
 * which appear in a popup.
 */
package com.garsatix.game.nor.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.QuestionVoteBean
import com.garsatix.game.bean.VoteStatistic
import com.garsatix.game.databinding.FragmentVoteBinding
import com.garsatix.game.nor.vote.VoteDialog
import com.garsatix.game.nor.vote.VoteResultDialog
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.vm.VoteViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class AnswerFragment : BaseViewBindingFragment<FragmentVoteBinding>() {

    /**
     * Read from the arguments and matched in the voteLD observer; a value outside the listed cases
     * leaves the panels unchanged.
     */
    private var flowState: Int = 0
    private var theaterBean: TheaterBean? = null
    private var flowId: String? = null
    private var roomId: String? = null
    private val vm: VoteViewModel by viewModels()
    private val shareVM:NorShareViewModel by activityViewModels()

    private var questionVoteBean: QuestionVoteBean? = null
    /**
     * Read only by the begin-button listener: 1 opens the answer dialog and any other value opens
     * the vote dialog.
     */
    private var currentType = 1 // 1:答题  2:投票
    private var voteDialog: VoteDialog? = null
    private var answerDialog: AnswerDialog? = null
    /**
     * Typed as BasePopupView because it holds the value returned by show(), not the custom dialog
     * itself.
     */
    private var voteResultDialog: BasePopupView? = null
    /**
     * When true, both buttons start disabled and no data request is made.
     */
    private var isOB: Boolean = false

    companion object {
        /**
         * The bundle keys here must match the ones initData reads back.
         */
        fun newInstance(flowId: String, theaterBean: TheaterBean,roomId: String, flowState: Int,isOB:Boolean = false) =
            AnswerFragment().apply {
                arguments = Bundle().apply {
                    putString("flowId", flowId)
                    putSerializable("theater", theaterBean)
                    putString("roomId", roomId)
                    putInt("flowState", flowState)
                    putBoolean("isOB",isOB)
                }
            }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentVoteBinding {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        return { inflater, container, bundle ->
            FragmentVoteBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first because the click listeners rely on currentType and
        // questionVoteBean, which its observers fill in.
        initData()
        initListener()
    }

    private fun initData() {

        arguments?.let {
            roomId = it.getString("roomId")
            flowState = it.getInt("flowState")
            // A missing key gives null here rather than an exception, so later uses go through
            // theaterBean?.
            theaterBean = it.getSerializable("theater") as TheaterBean?
            flowId = it.getString("flowId")
            isOB = it.getBoolean("isOB")
            // voteFinish re-enables mBtnResult later, so an observer can still fetch results once
            // a vote has finished.
            binding.mBtnBegin.isEnabled = !isOB
            binding.mBtnResult.isEnabled = !isOB
        }

        // For an observer voteLD is never fed by this fragment, so the panels stay as the layout
        // defines them until a shared event arrives.
        if (!isOB){
            // 请求答题和投票数据
            vm.getData(roomId, theaterBean?.id, flowId)
        }

        theaterBean?.poster?.let {
            // dp_18 is resolved to pixels and truncated to Int because RoundedCorners takes a
            // pixel radius.
            val corner = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_18).toInt()
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(corner)))
                .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
            Glide.with(binding.mIv.context).load(it).apply(options).into(binding.mIv)
            val theaterOptions = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(corner)))
                .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
            // The same poster is loaded into both image views with identical crop-and-round
            // options.
            Glide.with(binding.mIvTheater.context).load(it).apply(theaterOptions).into(binding.mIvTheater)
        }

        // For states 0 and 1, isAnswerFlag picks answering over voting, and a null answer title
        // means there is nothing to answer. For example, flowState 1 with isAnswerFlag true and a
        // null title gives currentType 1 and notAnswerView, which hides the result button.
        vm.voteLD.observe(this) {
            this.questionVoteBean = it
            when (flowState) {
                0,
                1 -> { // 答题
                    if (it.isAnswerFlag) {
                        if (it.answerList?.title != null) {
                            currentType = 1
                            initAnswerView()
                        } else {
                            currentType = 1
                            notAnswerView()
                        }
                    } else {
                        currentType = 2
                        initVoteView()
                    }

                }

                // State 2 always shows the waiting-for-others answer layout, whatever the data
                // contains.
                2 -> {
                    currentType = 1
                    notAnswerView()
                }

                11,
                12 -> { // 开始投票
                    currentType = 2
                    initVoteView()
                }

                3,
                4,
                13,
                14,
                21,
                22,
                23,
                24 -> { // 投票结束，显示结果
                    // Every state in this group counts as a finished vote and shows the result
                    // panel.
                    currentType = 2
                    voteFinish()
                }
            }
        }

        // 答题完成
        vm.answerLD.observe(this) {
            // Shows the waiting layout with the result button visible but disabled, so results
            // cannot be requested yet.
            initAnswerFinishView()
        }

        // 投票完成
        vm.voteFinishLD.observe(this){
            // Uses the same path as the finished-vote flow states, which also enables the result
            // button.
            voteFinish()
        }

        shareVM.startVoteLD.observe(this){
            // Any open answer dialog is closed before the vote layout appears, so the two dialogs
            // are never shown together.
            currentType = 2
            if (answerDialog?.isShow == true){
                answerDialog?.dismiss()
                answerDialog = null
            }
            initVoteView()
        }
        shareVM.voteResultLD.observe(this){
            // The isVisible check stops a hidden instance of this fragment from opening the result
            // popup.
            if (isVisible){
                showVoteResult(it)
            }
        }

    }

    private fun voteFinish(){
        binding.mConstraintVote.visibility = View.GONE
        binding.mTvHint.visibility = View.GONE
        binding.mConstraintResult.visibility = View.VISIBLE
        // Both enabled and visible are set, because earlier layouts may have disabled or hidden
        // this button.
        binding.mBtnResult.isEnabled = true
        binding.mBtnResult.visibility = View.VISIBLE
    }

    /**
     * Differs from notAnswerView in that the result button stays visible but disabled, instead of
     * being hidden.
     */
    private fun initAnswerFinishView() {
        binding.mBtnBegin.text = requireContext().getString(R.string.start_answer)
        binding.mBtnResult.text = requireContext().getString(R.string.finish_answer)
        binding.mTvHint.text = requireContext().getString(R.string.hint_wait_other_answer)
        binding.mConstraintVote.visibility = View.GONE
        binding.mConstraintResult.visibility = View.VISIBLE
        binding.mBtnResult.isEnabled = false
        binding.mTvHint.visibility = View.VISIBLE
    }

    private fun notAnswerView(){
        binding.mBtnBegin.text = requireContext().getString(R.string.start_answer)
        binding.mBtnResult.text = requireContext().getString(R.string.finish_answer)
        binding.mTvHint.text = requireContext().getString(R.string.hint_wait_other_answer)
        binding.mConstraintVote.visibility = View.GONE
        binding.mBtnResult.visibility = View.GONE
        binding.mConstraintResult.visibility = View.VISIBLE
        binding.mTvHint.visibility = View.VISIBLE
    }

    /**
     * Changes only the panels and texts; the enabled and visible state of the buttons carries over
     * from the previous layout.
     */
    private fun initVoteView(){
        binding.mConstraintVote.visibility = View.VISIBLE
        binding.mConstraintResult.visibility = View.GONE
        binding.mBtnBegin.text = requireContext().getString(R.string.start_vote)
        binding.mTvHint.text = requireContext().getString(R.string.hint_wait_other_vote)
        binding.mBtnResult.text = requireContext().getString(R.string.review_result)
    }

    private fun initAnswerView(){
        binding.mBtnBegin.text = requireContext().getString(R.string.start_answer)
        binding.mBtnResult.text = requireContext().getString(R.string.finish_answer)
        binding.mTvHint.text = requireContext().getString(R.string.hint_wait_other_answer)
        binding.mConstraintVote.visibility = View.VISIBLE
        binding.mConstraintResult.visibility = View.GONE
    }

    private fun initListener() {
        binding.mBtnBegin.setOnClickListener {
            // If questionVoteBean or the matching list is still null, the dialog functions below
            // do nothing.
            if (currentType==1){ // 查看答题
                showAnswerDialog()

            }else{ // 查看投票
                showVoteDialog()
            }
        }

        binding.mBtnResult.singleClick {
            // The statistics come back through shareVM.voteResultLD, which is observed in
            // initData.
            shareVM.getVoteData(flowId,roomId)
        }
    }

    private fun showVoteResult(lis:List<VoteStatistic>){
        // Each call builds a new popup and overwrites the reference, so onDetach can dismiss only
        // the latest one.
        voteResultDialog = XPopup.Builder(requireContext())
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .asCustom(VoteResultDialog(requireActivity(),lis)).show()
    }

    private fun showVoteDialog(){
        questionVoteBean?.voteList?.let {
            voteDialog =  VoteDialog(requireContext(),it)
            // Confirming saves the vote and closes the dialog; the builder blocks outside touches
            // and the back key.
            voteDialog?.onSureListener = {
                vm.saveVote(it,roomId,flowId,theaterBean?.id)
                voteDialog?.smartDismiss()
            }
            XPopup.Builder(requireContext())
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(voteDialog).show()
        }
    }

    private fun showAnswerDialog(){
        questionVoteBean?.answerList?.let {
            answerDialog = AnswerDialog(requireContext(),it)
            // Confirming only saves the answer; the dialog is closed by the back key, by a
            // start-vote event, or in onDetach.
            answerDialog?.onSureListener = {
                vm.saveAnswer(it,roomId,flowId,theaterBean?.id)
            }
            XPopup.Builder(requireContext())
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(answerDialog).show()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // All three popups are dismissed and their references cleared, so no dialog outlives the
        // fragment's attachment.
        answerDialog?.dismiss()
        answerDialog = null
        voteDialog?.dismiss()
        voteDialog = null
        voteResultDialog?.dismiss()
        voteResultDialog = null
    }

}
