/*
 * Collects two star grades and a text review for a room, then passes them to EvaluateViewModel for
 * submission. The name, id and roomId extras are read before the views are wired, so the title
 * label and publish action can use them. Each rating bar refreshes its own label through
 * changeTvContent. The text field drives the hint, the counter and whether publishing is enabled.
 * The view model's loading and finish LiveData show a progress dialog and, on success, open the
 * main home route and close this screen.
 */
package com.garsatix.game.nor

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
import com.garsatix.game.databinding.ActivityNorEvaluateBinding
import com.garsatix.game.vm.EvaluateViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.SimpleRatingBar

class NorEvaluateActivity : BaseViewBindingActivity<ActivityNorEvaluateBinding>() {

    private val vm by viewModels<EvaluateViewModel>()
    private var theaterName: String? = null
    /**
     * Publishing does nothing while this is null, because the click handler only calls
     * postEvaluate with a non-null id.
     */
    private var theaterId: String? = null
    /**
     * A missing extra becomes the string "null", since toString is called on the nullable result.
     */
    lateinit var roomId: String

    override fun getBindingInflater(): (LayoutInflater, android.os.Bundle?) -> ActivityNorEvaluateBinding =
        { layoutInflater, _ -> ActivityNorEvaluateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initData must run first: initView reads theaterName, and postEvaluate later reads the
        // lateinit roomId.
        initData()
        initView()
    }

    private fun initData() {
        theaterName = intent.getStringExtra("name")
        theaterId = intent.getStringExtra("id")
        roomId = intent.getStringExtra("roomId").toString()
    }

    private fun initView() {
        binding.mEtEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint hides for any text, but publishing needs non-blank text, so whitespace
                // alone hides the hint and keeps publish disabled; 12 characters show "12/500".
                binding.mTvHint.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.mTvPublish.isEnabled = !s.isNullOrBlank()
                binding.mTvTextCount.text = "${s?.length ?: 0}/500"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.mTvTheaterName.text = theaterName

        binding.mIVBack.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            this@NorEvaluateActivity.finish()
        }

        binding.mTvPublish.singleClick {
            theaterId?.let { postEvaluate(it) }
        }

        // Only a true value leaves the screen; false keeps the user here.
        vm.evaluateFinishLD.observe(this) {
            if (it) {
                ARouter.getInstance().build("/main/mainHome").navigation()
                this@NorEvaluateActivity.finish()
            }
        }

        binding.mDMRatingBar.onRatingBarChangeListener =
            object : SimpleRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(
                    ratingBar: SimpleRatingBar,
                    grade: Float,
                    touch: Boolean
                ) {
                    changeTvContent(grade, binding.mTvDMEvaluate)
                }
            }

        binding.mTheaterRatingBar.onRatingBarChangeListener =
            object : SimpleRatingBar.OnRatingChangeListener {
                override fun onRatingChanged(
                    ratingBar: SimpleRatingBar,
                    grade: Float,
                    touch: Boolean
                ) {
                    changeTvContent(grade, binding.mTvTheaterEvaluate)
                }
            }

        vm.netLifeLD.observe(this) {
            if(it) showLoadingDialog("正在提交")
            else dismissLoadingDialog()
        }
    }

    /**
     * Grades map in half-star pairs, e.g. 2.5 and 3.0 both give just_so_so; a grade matching no
     * branch, such as 0.3, leaves the label unchanged.
     */
    private fun changeTvContent(grade: Float, tv: TextView) {
        when (grade) {
            0.0f -> tv.text = getString(R.string.hint_move_star_evaluate)
            in 0.5f..1.0f -> tv.text = getString(R.string.very_bad)
            in 1.5f..2.0f -> tv.text = getString(R.string.bad)
            in 2.5f..3.0f -> tv.text = getString(R.string.just_so_so)
            in 3.5f..4.0f -> tv.text = getString(R.string.good)
            in 4.5f..5.0f -> tv.text = getString(R.string.very_good)
        }
    }

    private fun postEvaluate(id: String) {
        val dmRate = binding.mDMRatingBar.grade
        // A zero grade counts as unrated; the DM bar is checked before the theater bar, so only
        // the first missing rating is reported.
        if (dmRate == 0.0f) {
            ToastUtils.showShort("请对DM进行评价")
            return
        }

        val scriptRate = binding.mTheaterRatingBar.grade
        if (scriptRate == 0.0f) {
            ToastUtils.showShort("请对剧本进行评价")
            return
        }

        // The text is sent as typed, and a 3.5-star grade goes out as 7.0.
        val comments = binding.mEtEvaluate.text.toString()

        // Star grades are submitted doubled
        vm.norEvaluate(
            dmRate * 2f,
            scriptRate * 2f,
            id,
            comments,
            roomId
        )
    }

}
