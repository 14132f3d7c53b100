/*
 * Shows one store theater item passed in through the intent and links out to its related screens.
 * onCreate applies ImmersionBar to the title bar and then calls initView. initView reads the bean
 * and fills in the poster, name, description and grade tag. It then wires three rows that route
 * with the bean's id and name, and a button that creates a practice room. The title bar's left
 * button calls leftClick, which finishes the activity.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityBeibenziliaoBinding

/**
 * Class: [BeiBenZiliaoActivity] 背本资料
 *
 */
class BeiBenZiliaoActivity:BaseViewBindingActivity<ActivityBeibenziliaoBinding>(), CommonTitleView.ShopTitleCall {

    /**
     * Assigned in initView from the "goods" extra; reading it before initView runs throws, since
     * it is lateinit.
     */
    lateinit var storeThraterBean: StoreTheaterBean

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityBeibenziliaoBinding = { a, _ -> ActivityBeibenziliaoBinding.inflate(a) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initView()
    }

    fun initView(){
        binding.titleBar.setCall(this)
        // The caller must put a StoreTheaterBean under the "goods" key, or this cast fails.
        storeThraterBean = intent.getSerializableExtra("goods")as StoreTheaterBean
        storeThraterBean.let {
            GlideUtil.loadImage(this,it.poster,binding.ivBg)
            binding.tvTitle.text = it.name
            binding.tvDetail.text = it.description
            // Only grades "A", "B" and "S" set a tag image; any other grade leaves ivTag as the
            // layout defines it.
            when (it.grade) {
                "A" -> {
                    binding.ivTag.setImageResource(R.drawable.ic_shop_goods_level_a)
                }
                "B" -> {
                    binding.ivTag.setImageResource(R.drawable.ic_shop_goods_level_b)
                }
                "S" -> {
                    binding.ivTag.setImageResource(R.drawable.ic_shop_goods_level_s)
                }
            }
            binding.rlJuben.singleClick {
                // This route takes the id under "jubenId", while the media and xiansuo routes
                // below take the same id under "goodsId".
                ARouter.getInstance()
                    .build("/main/jubenlist")
                    .withString("jubenId",storeThraterBean.id)
                    .withString("goodsName",storeThraterBean.name)
                    .navigation()
            }
            binding.rlMedia.singleClick {
                ARouter.getInstance()
                    .build("/main/media")
                    .withString("goodsId",storeThraterBean.id)
                    .withString("goodsName",storeThraterBean.name)
                    .navigation()
            }
            binding.rlXiansuo.singleClick {
                ARouter.getInstance()
                    .build("/main/xiansuo")
                    .withString("goodsId",storeThraterBean.id)
                    .withString("goodsName",storeThraterBean.name)
                    .navigation()
            }
            //开始练习
            binding.mTvPracticeRoom.singleClick {
                // The callback is set before room creation starts; it ignores both values it
                // receives and calls release whatever the result.
                JoinRoomManager.setJoinRoomResultCallback { _, _ ->
                    JoinRoomManager.release()
                }

                JoinRoomManager.startCreatePracticeRoom(this, storeThraterBean.id)
            }
        }


    }

    /**
     * Reached through the title bar callback registered with setCall(this) in initView.
     */
    override fun leftClick() {
        finish()
    }
}
