/*
 * Shows a centered rating popup where the user picks a level and, for low levels, types a reason,
 * then either hands the result to the caller or posts it to the server. onCreate binds the layout
 * and then wires the close, submit and level handlers. selectLevel carries the chosen level from
 * the level listener to the submit handler. A caller that wants the result must set
 * onGameEvalPopListener before submit is tapped; otherwise the popup posts the rating itself.
 */
package com.garsatix.game.nor

import android.content.Context
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.databinding.PopGameevalBinding
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.LevelView
import com.lxj.xpopup.core.CenterPopupView

class GameEvalPop(context: Context) : CenterPopupView(context) {

    private lateinit var binding: PopGameevalBinding
    lateinit var onGameEvalPopListener: OnGameEvalPopListener
    /**
     * Starts at 5, so submitting without touching the level view sends 5.
     */
    var selectLevel = 5
    var content: String = ""

    override fun onCreate() {
        super.onCreate()
        binding = PopGameevalBinding.bind(popupImplView)
        initView()
    }

    fun initView() {
        binding.ivClose.singleClick {
            dismiss()
        }

        binding.tvSubmit.singleClick {
            // The listener is optional, and reading an unset lateinit would throw, so this check
            // chooses between handing the result off and posting it.
            if (::onGameEvalPopListener.isInitialized) {
                onGameEvalPopListener.onSubmitGameEval(selectLevel, binding.etContent.text.toString().trim())
                dismiss()
                return@singleClick
            }
            // A null room id is sent as an empty string, and the popup stays open until
            // submitComment's request finishes.
            submitComment(UserInfo.gameRoomId ?: "", selectLevel, binding.etContent.text.toString().trim())
        }

        binding.levelEval.setOnListener(object : LevelView.OnLevelSelectListener {
            override fun onLevelSelect(num: Int) {
                selectLevel = num
                // Levels 1 to 3 show the reason box. Picking 4 afterwards hides it, but any text
                // already typed stays in the field and is still sent on submit.
                if (num <= 3) {
                    binding.etContent.visibility = View.VISIBLE
                } else {
                    binding.etContent.visibility = View.GONE
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_gameeval
    }

    private fun submitComment(roomId: String, score: Int, reason: String = "") {
        (this as View).scopeNetLife {
            val bean = Post<OnlyOneParamBean<String>>("/yxh/product/comment/submit") {
                val remap = HashMap<String, Any>()
                remap["roomId"] = roomId
                remap["score"] = score
                // A blank reason is left out of the JSON body, so a score with no text posts only
                // roomId and score.
                if (reason.isNotBlank()) {
                    remap["reason"] = reason
                }
                json(remap)
            }.await()

            dismiss()
        }
    }

    /**
     * Lets the caller take over submission: it receives the level and the trimmed text, and the
     * popup posts nothing.
     */
    interface OnGameEvalPopListener {
        fun onSubmitGameEval(level: Int, content: String)
    }
}
