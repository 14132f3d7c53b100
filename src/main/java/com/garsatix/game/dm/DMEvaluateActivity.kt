/*
 * Lets a DM rate a script on five star bars, add a written remark and submit it all through
 * EvaluateViewModel. onCreate reads the intent extras first, then sets up the text watcher and the
 * finish observer, then the click, rating and loading listeners. Each rating bar updates its own
 * label through changeTvContent. postEvaluate refuses to send while any bar is at zero, and it
 * doubles each grade. When the view model reports success, the screen opens the main home route
 * and closes.
 */
package com.garsatix.game.dm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.databinding.ActivityDmEvaluateBinding
import com.garsatix.game.vm.EvaluateViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.SimpleRatingBar

class DMEvaluateActivity : BaseViewBindingActivity<ActivityDmEvaluateBinding>() {

    private val vm by viewModels<EvaluateViewModel>()

    /**
     * Set in initData before any submit can read it.
     */
    lateinit var roomId: String
    /**
     * Stays null when the intent has no "id" extra. A publish tap then does nothing.
     */
    private var theaterId: String? = null
    private var theaterName: String? = null

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmEvaluateBinding =
        { layoutInflater, _ -> ActivityDmEvaluateBinding.inflate(layoutInflater) }

    /**
     * initData must run before initView, because initView shows theaterName and postEvaluate reads
     * the lateinit roomId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initListener()
    }

    private fun initListener() {
        binding.mTvPublish.singleClick {
            theaterId?.let { postEvaluate(it) }
        }
        // Each bar drives only its paired label. Adding a bar needs its own listener and its own
        // TextView.
        binding.mOverallRatingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingChangeListener{
            override fun onRatingChanged(ratingBar: SimpleRatingBar, grade: Float, touch: Boolean) {
                changeTvContent(grade, binding.mTvOverallEvaluate)
            }
        })
        binding.mFeelRatingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingChangeListener{
            override fun onRatingChanged(ratingBar: SimpleRatingBar, grade: Float, touch: Boolean) {
                changeTvContent(grade, binding.mTvFeelEvaluate)
            }
        })
        binding.mTheaterRatingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingChangeListener{
            override fun onRatingChanged(ratingBar: SimpleRatingBar, grade: Float, touch: Boolean) {
                changeTvContent(grade, binding.mTvTheaterEvaluate)
            }
        })
        binding.mBusinessRatingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingChangeListener{
            override fun onRatingChanged(ratingBar: SimpleRatingBar, grade: Float, touch: Boolean) {
                changeTvContent(grade, binding.mTvBusinessEvaluate)
            }
        })
        binding.mMemoryRatingBar.setOnRatingBarChangeListener(object : SimpleRatingBar.OnRatingChangeListener{
            override fun onRatingChanged(ratingBar: SimpleRatingBar, grade: Float, touch: Boolean) {
                changeTvContent(grade, binding.mTvMemoryEvaluate)
            }
        })
        binding.mIVBack.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }
        // True shows the loading dialog and false hides it, so the dialog follows each request
        // from start to end.
        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog("正在提交")
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Maps half-star steps to labels. For example, 2.5 gives just_so_so and 4.0 gives good. A
     * value between the ranges, such as 1.2, matches no branch and leaves the label as it was.
     */
    private fun changeTvContent(grade: Float, tv: TextView) {
        when {
            grade == 0.0f -> tv.text = getString(R.string.hint_move_star_evaluate)
            grade in 0.5f..1.0f -> tv.text = getString(R.string.very_bad)
            grade in 1.5f..2.0f -> tv.text = getString(R.string.bad)
            grade in 2.5f..3.0f -> tv.text = getString(R.string.just_so_so)
            grade in 3.5f..4.0f -> tv.text = getString(R.string.good)
            grade in 4.5f..5.0f -> tv.text = getString(R.string.very_good)
        }
    }

    /**
     * The checks run in the order overall, theater, business, feel, memory. Only the first zero
     * bar raises a toast, and nothing is sent.
     */
    private fun postEvaluate(id: String) {
        val overallGrade = binding.mOverallRatingBar.grade
        if (overallGrade == 0.0f) {
            ToastUtils.showShort("请对总体进行评价")
            return
        }
        val theaterGrade = binding.mTheaterRatingBar.grade
        if (theaterGrade == 0.0f) {
            ToastUtils.showShort("请对剧本内容进行评价")
            return
        }

        val businessGrade = binding.mBusinessRatingBar.grade
        if (businessGrade == 0.0f) {
            ToastUtils.showShort("请对商业度进行评价")
            return
        }

        val feelGrade = binding.mFeelRatingBar.grade
        if (feelGrade == 0.0f) {
            ToastUtils.showShort("请对玩家体验进行评价")
            return
        }

        val memoryGrade = binding.mMemoryRatingBar.grade
        if (memoryGrade == 0.0f) {
            ToastUtils.showShort("请对记忆点进行评价")
            return
        }
        val remark = binding.mEtEvaluate.text.toString()
        // Doubling moves grades to a 0–10 scale, so 3.5 stars is sent as 7. The arguments go in
        // the order business, theater, feel, memory, overall, which is not the order of the
        // checks.
        vm.dmEvaluate(businessGrade * 2, theaterGrade * 2, feelGrade * 2, memoryGrade * 2, overallGrade * 2, id, remark, roomId)
    }

    private fun initData() {
        // If the extra is missing, appending "" to the null value gives the text "null", not an
        // empty string.
        roomId = intent.getStringExtra("roomId") + ""
        theaterName = intent.getStringExtra("name")
        theaterId = intent.getStringExtra("id")
    }

    private fun initView() {
        binding.mEtEvaluate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint hides for any text, but publish needs non-blank text. A remark of only
                // spaces therefore hides the hint and still leaves publish disabled.
                binding.mTvHint.visibility = if(s.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.mTvPublish.isEnabled = !s.isNullOrBlank()
                // Only shows the length against 500. Nothing here stops longer input.
                binding.mTvTextCount.text = "${s?.length ?: 0}/500"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.mTvTheaterName.text = theaterName

        // Only a true value leaves the screen. A false value keeps the form open so the user can
        // try again.
        vm.evaluateFinishLD.observe(this) {
            if (it) {
                ARouter.getInstance().build("/main/mainHome").navigation()
                finish()
            }
        }
    }
}
