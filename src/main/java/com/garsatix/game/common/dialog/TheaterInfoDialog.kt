/*
 * A bottom popup that shows one theater's poster, name, grade, test flag, tags, duration, player
 * counts and publish date. Callers pass the bean through setData. onCreate binds the views and
 * beforeShow calls bindData, so data set after the popup is shown is not drawn until the next
 * show. Tag views are created at runtime and laid out by the mFlowTag helper through their ids.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogTheaterInfoBinding
import com.garsatix.lib_common.bean.TheaterBean
import com.lxj.xpopup.core.BottomPopupView

class TheaterInfoDialog(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Stays null until setData is called; bindData draws nothing without it.
     */
    private var mTheaterBean: TheaterBean? = null

    private var binding: DialogTheaterInfoBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_theater_info
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogTheaterInfoBinding.bind(popupImplView)
    }

    override fun beforeShow() {
        super.beforeShow()
        bindData()
    }

    /**
     * Only stores the bean. The views are refreshed in beforeShow, so this must be called before
     * the popup is shown.
     */
    fun setData(theaterBean: TheaterBean?) {
        mTheaterBean = theaterBean
    }

    private fun bindData() {
        // Both the binding created in onCreate and the bean must exist; otherwise the method
        // returns without touching any view.
        if (binding == null || mTheaterBean == null) return
        binding?.let { viewBinding ->
            val bean = mTheaterBean
            bean?.run {
                val link = poster  // 图片地址
                val cr = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)  // 圆角半径(px)

                // 使用Glide加载剧照图片，并应用圆角效果和错误占位图
                Glide.with(viewBinding.mIvTheater.context)
                    .load(link)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),  // 中心裁剪
                                RoundedCorners(cr)  // 圆角
                            )
                        )
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)  // 加载失败时显示
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)  // 加载中显示

                    )
                    .into(viewBinding.mIvTheater)


                viewBinding.mTvTheaterName.text = name

                // 评级图标设置
                val levelIcon = grade?.uppercase()
                viewBinding.mIvTheaterLevel.run {
                    // Visibility is reset to true on every bind because an earlier bind may have
                    // hidden the icon.
                    isVisible = true
                    when (levelIcon) {
                        "S" -> {
                            setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
                        }

                        "A" -> {
                            setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
                        }

                        "B" -> {
                            setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
                        }

                        else -> {
                            isVisible = false
                        }
                    }
                }

                viewBinding.mTvTest.run {
                    // The test label is shown only when testStatus is 1.
                    isVisible = testStatus == 1
                }


                setTheaterTag(tagNames)
                // The duration is written first. If publishTime is not null, the block below
                // overwrites the same view, so the duration remains only when there is no publish
                // time.
                viewBinding.mTvTheaterTime.text = context.getString(
                    R.string.game_theater_publish_duration,
                    timeDuration
                )
                // The first argument is the sum of the three role counts, followed by the men and
                // women counts. For example, 3, 2 and 1 give 6, 3 and 2.
                viewBinding.mTvTheaterCount.text = context.getString(
                    R.string.game_theater_publish_people,
                    roleMan + roleWoman + roleUnknown,
                    roleMan,
                    roleWoman
                )
                publishTime?.let {
                    viewBinding.mTvTheaterTime.text = context.getString(
                        R.string.game_theater_publish_time,
                        it.year,
                        it.monthValue,
                        it.dayOfMonth
                    )
                }

            }
        }
    }

    /**
     * Replaces the current tag views with one TextView for each comma-separated tag and registers
     * their ids with mFlowTag for layout.
     */
    private fun setTheaterTag(tagNames: String) {
        val viewBinding = binding ?: return

        // split always returns at least one element, so an empty tagNames string produces one
        // empty tag view.
        val tagStrs = tagNames.split(",")
        val referencedIds = viewBinding.mFlowTag.referencedIds

        // 清除指定控件
        referencedIds.forEach {
            val view = viewBinding.root.findViewById<View>(it)
            if (view != null) {
                viewBinding.run {
                    root.removeView(view)
                }
            }
        }

        // 添加标签
        val subIds = IntArray(tagStrs.size)
        for (i in tagStrs.indices) {
            TextView(context).also {
                // Ids are 100 plus the index, so the first tag gets 100 and the second 101. These
                // ids repeat on every bind.
                it.id = i + 100
                subIds[i] = it.id
                it.text = tagStrs[i]
                it.setBackgroundResource(com.garsatix.lib_common.R.drawable.radius_2_color_f2f2f2)
                it.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11)
                )  // 设置字号
                it.setPadding(
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
                )  // 设置边距
                viewBinding.run {
                    root.addView(it)
                }
            }
        }
        // referencedIds is assigned last so that the flow lays out only the newly added tags.
        viewBinding.mFlowTag.referencedIds = subIds // 设置生效标签
    }


}
