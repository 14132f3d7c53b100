/*
 * Shows a room's answer-and-vote stage for one flow. It reads the room, flow and theater from the
 * arguments, asks VoteViewModel for the flow's answer and vote flags, and switches the layout
 * between answering, waiting and result states. Answers are viewed in a DMCheckAnswerDialog built
 * once and wrapped in one reusable XPopup; client ids that finished answering pile up in
 * finishData and are replayed into it. Starting a vote goes through a confirm dialog to the
 * activity-scoped NorShareViewModel, whose success event marks the vote started. Results arriving
 * there open a VoteResultDialog only while the fragment is visible.
 */
package com.garsatix.game.dm.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.bean.VoteStatistic
import com.garsatix.game.databinding.FragmentDmVoteBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.nor.vote.VoteResultDialog
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.vm.VoteViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * dmRoomType is kept in the arguments, so a fragment re-created by the framework through the
 * no-arg constructor still has it.
 */
class DMVoteFragment :BaseViewBindingFragment<FragmentDmVoteBinding>() {
    /**
     * Read from the arguments on every access; it is null when newInstance was called without it.
     */
    @Suppress("DEPRECATION")
    private val dmRoomType: DMRoomType? get() = arguments?.getSerializable("dmRoomType") as DMRoomType?

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDmVoteBinding = { layoutInflater, viewGroup, _ ->
            FragmentDmVoteBinding.inflate(layoutInflater, viewGroup, false)
        }

    /**
     * Scoped to the host activity rather than this fragment, so its LiveData values outlive this
     * fragment's view.
     */
    private val shareVM: NorShareViewModel by activityViewModels()

    /**
     * These four are filled from the arguments in initData, not at construction.
     */
    private var roomId:String?=null
    private var theaterBean:TheaterBean?=null
    private var flowId:String?=null
    private var flowState : Int = 0

    /**
     * Fragment-scoped; its running job is cancelled in onDestroyView.
     */
    private val vm : VoteViewModel by viewModels()

    private var dmCheckAnswerDialog : DMCheckAnswerDialog? = null
    private var commonConfirmDialog : CommonConfirmDialog? = null
    /**
     * Cleared by the popup's onDismiss callback, so it is non-null only while a result popup
     * exists.
     */
    private var voteResultPop: BasePopupView? = null
    /**
     * Built once around dmCheckAnswerDialog in showAnswerDialog and reshown afterwards; nulled in
     * onDestroyView so the next view builds a fresh one.
     */
    private var popupView: BasePopupView? = null

    /**
     * Duplicates are not filtered, so a repeated id is stored and notified again.
     */
    private val finishData : MutableList<String> = mutableListOf()
    /**
     * Set by a successful startVote or by showVoteWaiting. It decides whether the dialog's
     * start-vote action fetches results or asks for confirmation, and it feeds getAnswerType.
     */
    private var isStartVote : Boolean = false
    /**
     * Set to "0", "1" or "2" by the state methods; it reaches the answer dialog only through
     * getAnswerType when that dialog is first created.
     */
    private var type : String = "0"
    companion object {
        fun newInstance(
            flowId: String,
            theaterBean: TheaterBean,
            roomId: String,
            flowState: Int,
            dmRoomType: DMRoomType? = null
        ): DMVoteFragment {
            val fragment = DMVoteFragment()
            val args = Bundle().apply {
                putSerializable("dmRoomType", dmRoomType)
                putString("flowId", flowId)
                putSerializable("theater", theaterBean)
                putString("roomId", roomId)
                putInt("flowState", flowState)
            }
            fragment.arguments = args
            return fragment
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    private var i = 0
    private fun initData() {
        roomId = arguments?.getString("roomId")
        theaterBean = arguments?.getSerializable("theater") as TheaterBean?
        flowId = arguments?.getString("flowId")
        // getInt already yields 0 for a missing key; the elvis only covers missing arguments.
        flowState = arguments?.getInt("flowState") ?: 0

        // Requested before the observers below are registered; LiveData still delivers the latest
        // value once the observer is attached and the view is active.
        vm.getDMData(roomId, flowId)

        theaterBean?.let { theaterBean ->
            theaterBean.poster?.let { url->
                val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_18).toInt()
                val error  = com.garsatix.lib_common.R.drawable.ic_theater_place
                val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                    .error(error)
                    .placeholder(error)
                Glide.with(binding.mIv.context).load(url).apply(options).into(binding.mIv)
                Glide.with(binding.mIvTheater.context).load(url).apply(options).into(binding.mIvTheater)
            }
        }

        vm.dmVoteLD.observe(viewLifecycleOwner){
            // Flag pairs other than the three handled here, and flowState values other than 0, 1,
            // 2 and 4, leave the layout unchanged.
            if (it.answerFlag == 1 && it.voteFlag == 1) {
                when(flowState){
                    0, 1 ->{
                        //未答未投
                        notAnswerNotVote()
                    }
                    2->{
                        //等待投票结果
                        showVoteWaiting()
                    }
                    // The fetched list comes back through voteResultLD.
                    4 ->{
                        //查看投票结果
                        shareVM.getVoteData(flowId, roomId)
                    }
                }
            }else if(it.answerFlag == 1 && it.voteFlag == 0){
                //仅作答
                onlyAnswer()
            }else if(it.answerFlag == 0 && it.voteFlag == 1){
                //仅投票
                onlyVote()
            }
        }

        // Any emission triggers a result fetch, whatever its value.
        vm.allRoleVoteFinishLD.observe(viewLifecycleOwner) {
            shareVM.getVoteData(flowId, roomId)
        }

        shareVM.finishAnswerLD.observe(viewLifecycleOwner){
            finishData.add(it)
            dmCheckAnswerDialog?.notify(it)
        }

        // A batch of ids is stored and forwarded one by one, the same way as a single id above.
        shareVM.returnRoomFinishAnswerLD.observe(viewLifecycleOwner){
            finishData.addAll(it)
            it.forEach { itemClientId->
                dmCheckAnswerDialog?.notify(itemClientId)
            }
        }

        //投票结果
        shareVM.voteResultLD.observe(viewLifecycleOwner){
            LogUtils.e(it, this@DMVoteFragment.isVisible)
            // Results arriving while the fragment is hidden are dropped, and so are null or empty
            // lists.
            if (this@DMVoteFragment.isVisible) {
                it?.let {list->
                    if (list.isNotEmpty()) {
                        voteFinish(list)
                    }
                }
            }
        }


        // On failure nothing happens and the confirm dialog stays open.
        shareVM.postStartVoteLD.observe(viewLifecycleOwner){ isSuccess->
            if (isSuccess) {
                isStartVote = true
                sendOperationMsg()
                commonConfirmDialog?.dismiss()
                dmCheckAnswerDialog?.hideStartVote()
                showVoteWaiting()
            }
        }

    }

    private fun sendOperationMsg(){
    }

    /**
     * Answering only: the vote section is shown with its start-answer button, while the begin-vote
     * text and result section stay hidden.
     */
    private fun onlyAnswer() {
        type = "1"
        binding.mConstraintVote.visibility = View.VISIBLE
        binding.mTvBeginVote.visibility = View.GONE
        binding.mConstraintResult.visibility = View.GONE
        binding.mBtnBegin.visibility = View.VISIBLE

        createAnswerDialog()
    }

    /**
     * Unlike the answering states, no answer dialog is created here.
     */
    private fun onlyVote() {
        type = "2"
        binding.mConstraintResult.visibility = View.VISIBLE
        binding.mConstraintVote.visibility = View.GONE
        binding.mTvCheckAnswer.visibility = View.GONE
        binding.mBtnSeeVoteResult.visibility = View.VISIBLE

    }

    /**
     * Setting type to "1" affects getAnswerType only if the answer dialog has not been created
     * yet.
     */
    private fun voteFinish(it : List<VoteStatistic>) {
        binding.mConstraintVote.visibility = View.GONE
        binding.mTvHint.visibility = View.GONE

        binding.mBtnSeeVoteResult.visibility = View.VISIBLE
        binding.mConstraintResult.visibility = View.VISIBLE
        type = "1"
        showVoteResult(it)
    }

    /**
     * Each call builds a new popup, which is destroyed on dismiss.
     */
    private fun showVoteResult(it : List<VoteStatistic>) {
        val builder = XPopup.Builder(requireContext())
            .isViewMode(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    voteResultPop = null
                }
            })
        voteResultPop = builder.asCustom(VoteResultDialog(requireActivity(), it)).show()
    }

    private fun initListener() {
        //开始作答
        binding.mBtnBegin.setOnClickListener {
            showAnswerDialog()
        }
        binding.mTvBeginVote.singleClick { showHint() }

        //查看作答
        binding.mTvCheckAnswer.singleClick { showAnswerDialog() }

        binding.mBtnSeeVoteResult.singleClick { shareVM.getVoteData(flowId, roomId) }
    }

    /**
     * 显示作答
     */
    private fun showAnswerDialog() {
        // Ensures the dialog exists, as paths such as onlyVote never create it.
        createAnswerDialog()
        if (popupView == null) {
            popupView  = XPopup.Builder(requireContext())
                .isViewMode(true)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView) {
                        super.beforeShow(popupView)
                        // Replaying every collected id before each show brings the dialog up to
                        // date with ids that arrived while it was closed or before it existed.
                        if (finishData.isNotEmpty()){
                            finishData.forEach {
                                dmCheckAnswerDialog?.notify(it)
                            }
                        }
                    }
                })
                .asCustom(dmCheckAnswerDialog)
                .show()
        } else {
            popupView?.show()
        }
    }

    private fun createAnswerDialog() {
        if (dmCheckAnswerDialog == null) {

            // Its answer type is fixed here; later changes to type or isStartVote do not reach an
            // existing dialog.
            dmCheckAnswerDialog = DMCheckAnswerDialog(requireActivity(), roomId, flowId,getAnswerType(),dmRoomType)
            dmCheckAnswerDialog?.onStartVoteListener = {
                if (isStartVote) {
                    shareVM.getVoteData(flowId, roomId)
                }else{
                    showHint()
                }
            }
        }
    }

    private fun getAnswerType() : String{
        // Example: type "0" with isStartVote true gives "1"; type "2" gives "2" whatever the flag.
        return if (type == "0") {
            if (isStartVote) "1" else "0"
        } else {
            type
        }
    }

    private fun showHint() {
        // A new dialog replaces the reference on every call.
        commonConfirmDialog = CommonConfirmDialog(
            requireContext(),
            null,
            "确定开始投票环节吗？开始后所有玩家将无法作答。",
            null,
            "确定"
        )

       commonConfirmDialog?.addCancelListener {
           commonConfirmDialog?.dismiss()
       }

        commonConfirmDialog?.addConfirmListener {
            // Null ids are sent as empty strings; the outcome arrives through postStartVoteLD.
            shareVM.startVote(flowId?:"",roomId?:"")
        }
        XPopup.Builder(requireContext()).isViewMode(true).hasStatusBar(false)
            .hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(
                commonConfirmDialog).show()
    }

    /**
     * 等待投票结果
     */
    private fun showVoteWaiting(){
        type = "0"
        // Marking the vote as started here makes the answer dialog's start-vote action fetch
        // results instead of asking for confirmation.
        this@DMVoteFragment.isStartVote = true
        binding.mConstraintVote.visibility = View.GONE
        binding.mConstraintResult.visibility = View.VISIBLE
        binding.mTvHint.visibility = View.GONE
        binding.mBtnSeeVoteResult.visibility = View.VISIBLE

    }

    /**
     * 还没有作答和投票
     */
    private fun notAnswerNotVote() {
        // Resets type so getAnswerType again depends on isStartVote.
        type = "0"
        binding.mConstraintVote.visibility = View.VISIBLE
        binding.mConstraintResult.visibility = View.GONE

        createAnswerDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the dialog from calling back into this fragment after its
        // view is gone.
        vm.cancelJob()
        dmCheckAnswerDialog?.dismiss()
        dmCheckAnswerDialog?.onStartVoteListener = null
        dmCheckAnswerDialog =null
        // The popup is dropped together with its dialog, so showAnswerDialog rebuilds both for the
        // next view.
        popupView = null
        commonConfirmDialog?.dismiss()
        commonConfirmDialog = null
    }
}
