/*
 * Submits ratings for a room to three POST endpoints and signals completion through two observable
 * results. norEvaluate and dmEvaluate each build a JSON body from their scores, goods id, message
 * and room id, await the reply, then post true to evaluateFinishLD. submitComment sends a room id,
 * an integer score and an optional reason, then posts true to gameEval. A signal is posted only
 * after await returns normally.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class EvaluateViewModel : BaseViewModel() {


    /**
     * Both norEvaluate and dmEvaluate post to this, so an observer cannot tell which request
     * finished.
     */
    val evaluateFinishLD = MutableResult<Boolean>()

    fun norEvaluate(
        compereScore: Float,
        contentScore: Float,
        goodsId: String,
        msg: String,
        roomId: String
    ) {
        scopeNetLife {
            val bean: OnlyOneParamBean<String> = Post<OnlyOneParamBean<String>>("/yxh/comments/saveUserComments") {
                var map = HashMap<String, Any>()
                map["compereScore"] = compereScore
                map["contentScore"] = contentScore
                map["goodsId"] = goodsId
                map["msg"] = msg
                map["roomId"] = roomId
                // The map becomes the JSON request body, with Float scores kept as numbers.
                json(map)
            }.await()
            evaluateFinishLD.postValue(true)
        }
    }

    fun dmEvaluate(
        businessScore: Float,
        contentScore: Float,
        experienceScore: Float,
        memoryScore: Float,
        totalScore: Float,
        goodsId: String,
        msg: String,
        roomId: String
    ) {
        scopeNetLife {
            val bean: OnlyOneParamBean<String> = Post<OnlyOneParamBean<String>>("/yxh/comments/saveCompereComments") {
                var map = HashMap<String, Any>()
                map["businessScore"] = businessScore
                map["contentScore"] = contentScore
                map["experienceScore"] = experienceScore
                map["memoryScore"] = memoryScore
                map["totalScore"] = totalScore
                map["goodsId"] = goodsId
                map["msg"] = msg
                map["roomId"] = roomId
                json(map)
            }.await()
            evaluateFinishLD.postValue(true)
        }
    }

    /**
     * Kept apart from evaluateFinishLD so that submitComment completions reach their own
     * observers.
     */
    val gameEval = MutableResult<Boolean>()

    fun submitComment(roomId: String, score: Int, reason: String = "") {
        netLife {
            val map = hashMapOf<String, Any>()
            map["roomId"] = roomId
            map["score"] = score
            // A blank reason, such as "  ", leaves the key out of the body entirely.
            if (reason.isNotBlank()) map["reason"] = reason
            Post<OnlyOneParamBean<String>>("/yxh/product/comment/submit") { json(map) }.await()
            gameEval.postValue(true)
        }
    }

}
