/*
 * Shows the details of one evaluation. onCreate reads the id and type extras, observes the view
 * model's detail LiveData, requests the detail and wires up the clicks. Each emitted bean goes to
 * setData, which fills the header, scores, text, goods card and tags. setData also stores goodsId,
 * which the goods-layer click reads, so that click does nothing until a detail has arrived.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.EvaluateDetailBean
import com.garsatix.lib_shop.databinding.ActivityEvaluateDetailBinding
import com.garsatix.lib_shop.vm.EvaluateViewModel

/**
 * 评价详情
 */
class EvaluateDetailActivity : BaseViewBindingActivity<ActivityEvaluateDetailBinding>() {
    private val vm by viewModels<EvaluateViewModel>()

    private var evaluateId: String? = null
    /**
     * Defaults to "2" when the extra is absent. Any value other than "1" takes the else branch in
     * setData.
     */
    private var userType: String = "2"
    /**
     * Set only in setData from the loaded bean, and read by the goods-layer click handler.
     */
    private var goodsId: String? = null

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEvaluateDetailBinding {
        return { layoutInflater, _ ->
            ActivityEvaluateDetailBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            evaluateId = it.getStringExtra("evaluateId")
            userType = it.getStringExtra("type") ?: "2"
        }
        // setData runs for every value this LiveData emits, so each new detail overwrites all the
        // bound views.
        vm.evaluateDetailLD.observe(this) {
            setData(it)
        }
        vm.getEvaluateDetail(evaluateId, userType)

        //进入该评价商品
        binding.mGoodsLayer.singleClick {
            // Covers both null and "" before setData has supplied an id, so no navigation happens
            // with an empty goodsId.
            if (TextUtils.isEmpty(goodsId)) return@singleClick
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", goodsId).navigation()
        }
        binding.mTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
               finish()
            }

        }
        )
    }

    private fun setData(bean: EvaluateDetailBean) {
        goodsId = bean.goodsId
        Glide.with(binding.mIvAvatar.context).load(bean.url)
            .error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            .into(binding.mIvAvatar)
        binding.mTvName.text = bean.name

        // Type "1" shows synthesisScore plus the four sub-scores and a time line that includes
        // playGoodsNum. Other types show contentScore, hide the sub-score group and use the player
        // time format.
        if (userType == "1") {
            //商品分数
            binding.mRatingBar.setGrade(bean.synthesisScore)
            binding.mTvScore.text = bean.synthesisScore.toString()
            //各项分数
            binding.mTvContentScore.text = "内容" + bean.contentScore
            binding.mTvExperienceScore.text = "体验" + bean.experienceScore
            binding.mTvMemoryScore.text = "记忆点" + bean.memoryScore
            binding.mTvBusinessScore.text = "商业度" + bean.businessScore
            binding.mFlowDetailScore.visibility = View.VISIBLE

            //时间
            binding.mTvInfo.text = TimeUtil.formatDateDMEvaluate(bean.createTime, bean.playGoodsNum)
        } else {
            //商品分数
            binding.mRatingBar.setGrade(bean.contentScore)
            binding.mTvScore.text = bean.contentScore.toString()
            //各项分数
            binding.mFlowDetailScore.visibility = View.GONE
            //时间
            binding.mTvInfo.text = TimeUtil.formatDatePlayerEvaluate(bean.createTime)
        }
        // Disabled after the grade is set, in both branches.
        binding.mRatingBar.isEnabled = false
        binding.mTvContent.text = bean.msg

        Glide.with(binding.mIvGoods.context).load(bean.poster)
            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
            .into(binding.mIvGoods)
        binding.mTvGoodsName.text = bean.goodsName

        //标签
        setTheaterTag(bean.tagNames)
        // timeDuration is appended as-is, so a value of "4" displays as "4个小时".
        binding.mTvDuration.text = bean.timeDuration + "个小时"
        // Adds all three role counts. For example, 3 men, 2 women and 1 unknown displays "6人",
        // while the next line shows "3男2女" and leaves out the unknown count.
        binding.mTvPeople.text = (bean.roleMan + bean.roleWoman + bean.roleUnknown).toString() + "人"
        binding.mTvPeopleConfig.text = bean.roleMan.toString() + "男" + bean.roleWoman + "女"
    }

    /**
     * Splits the comma-separated names into one styled TextView each and adds them to mGoodsLayer.
     * Their ids are then handed to mFlowGoodsTag as referencedIds. For "a,b,c" this gives ids 100,
     * 101 and 102. A null or empty string returns early and leaves the flow untouched.
     */
    private fun setTheaterTag(tagNames: String?) {
        if (TextUtils.isEmpty(tagNames)) return
        val tagNamesArr = tagNames!!.split(",").toTypedArray()
        val referencedIds = IntArray(tagNamesArr.size)
        tagNamesArr.forEachIndexed { index, it ->
            val textView = TextView(this)
            // Ids are the index offset by 100, so the first tag gets 100. The same id is stored
            // for the flow reference on the next line.
            textView.id = index + 100
            referencedIds[index] = textView.id
            textView.text = it
            textView.setBackgroundResource(R.drawable.shop_theater_label_bg)
            textView.setTextColor(ContextCompat.getColor(this, R.color.shop_text_hint))
            // getDimension already returns pixels, which is why the unit here is PX and not SP.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11))
            textView.setPadding(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
            )
            binding.mGoodsLayer.addView(textView)
        }
        binding.mFlowGoodsTag.referencedIds = referencedIds
    }
}
