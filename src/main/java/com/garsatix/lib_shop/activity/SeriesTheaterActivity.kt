/*
 * Shows one series, with a header built from intent extras and a paged list of its goods, and
 * opens a goods detail page when an item is tapped. onCreate registers the observer, then reads
 * the intent, then requests page 1. Each response sets totalPage, fills the adapter, toggles the
 * empty view and stops both refresh indicators. Pull-to-refresh sets currentPage back to 1, and
 * load-more raises it by one until it reaches totalPage. A bitmap palette tints the header cover,
 * and scrolling fades the title bar in.
 */
package com.garsatix.lib_shop.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.adapter.SeriesTheaterAdapter
import com.garsatix.lib_shop.bean.HomeSeriesTheater
import com.garsatix.lib_shop.databinding.ActivitySeriesTheaterBinding
import com.garsatix.lib_shop.vm.HomeTheaterDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

class SeriesTheaterActivity : BaseViewBindingActivity<ActivitySeriesTheaterBinding>() {
    private var mSeriesId: String? = null
    /**
     * Page count from the latest response; it is 0 until the first response arrives, so a
     * load-more before then ends at once, since 1 >= 0.
     */
    private var totalPage = 0
    private val mAdapter = SeriesTheaterAdapter()
    private val vm by viewModels<HomeTheaterDetailViewModel>()
    /**
     * One-based number of the page most recently requested.
     */
    private var currentPage = 1

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySeriesTheaterBinding =
        { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivitySeriesTheaterBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before the request below because it assigns mSeriesId from the intent;
        // the other way round, the first request would go out with a null id.
        initObserve()
        initView()
        vm.getSeriesTheaterInfo(mSeriesId, currentPage)
    }

    private fun initObserve() {
        vm.seriesTheaterLD.observe(this) {
            totalPage = it.seriesGoodsList.pages.toInt()
            // first page replaces the list, later pages are appended
            if (it.seriesGoodsList.current == "1") {
                mAdapter.setList(it.seriesGoodsList.records)
            } else {
                mAdapter.addData(it.seriesGoodsList.records)
            }
            // The empty view shows only when page 1 has no records; an empty later page keeps the
            // list already shown.
            if (it.seriesGoodsList.current == "1" && it.seriesGoodsList.records.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
            } else {
                binding.mContentEmptyView.hideEmpty()
            }
            // Both indicators are stopped on every response, whichever gesture started the
            // request.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        }
    }

    private fun initView() {
        mSeriesId = intent.getStringExtra("id")
        Glide
            .with(this)
            .asBitmap()
            .load(intent.getStringExtra("img"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.mIvSeriesImg.setImageBitmap(resource)
                    // The cover background is set only if the palette finds a dominant swatch;
                    // otherwise it keeps its layout background.
                    Palette.from(resource).generate().dominantSwatch?.let { s ->
                        val hsl = s.hsl
                        // Only the hue of the swatch is kept: saturation becomes 0.65 and
                        // lightness 0.45, so the tint has a steady strength for any image.
                        hsl[1] = 0.65f
                        hsl[2] = 0.45f
                        binding.mIvSeriesImgCover.background = GradientDrawable().apply {
                            val c = ColorUtils.HSLToColor(hsl)
                            // Alphas 51 and 229 of 255 are about 20% and 90%; with the default
                            // top-to-bottom orientation, the gradient goes from faint at the top
                            // to fully opaque at the bottom.
                            this.colors = intArrayOf(
                                ColorUtils.setAlphaComponent(c, 51),
                                ColorUtils.setAlphaComponent(c, 229),
                                c
                            )
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        binding.mTvSeriesName.text = intent.getStringExtra("name") ?: ""
        binding.mTitleViewTitle.text = intent.getStringExtra("name") ?: ""
        with(intent.getStringExtra("content") ?: "") {
            // If the description is blank, mTvSeriesExplain keeps whatever visibility the layout
            // gives it.
            if (this.isNotBlank()) {
                binding.mTvSeriesExplain.text = this
                binding.mTvSeriesExplain.visibility = View.VISIBLE
            }
        }
        // The tapped position indexes adapter data, and that item's id is passed as goodsId.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/shop/goodsDetail")
                .withString("goodsId", (mAdapter.data[position] as HomeSeriesTheater).id)
                .navigation()
        }
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11),
                false
            )
        )
        binding.mIvBack.singleClick { finish() }
        binding.mTitleViewBack.singleClick { finish() }

        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The response for page 1 replaces the list through the current == "1" check in
                // the observer.
                currentPage = 1
                vm.getSeriesTheaterInfo(mSeriesId, currentPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3 and currentPage 3, this reports no more data and sends no
                // request.
                if (currentPage >= totalPage) {
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                currentPage += 1
                vm.getSeriesTheaterInfo(mSeriesId, currentPage)
            }

        })

        // fade the title bar in over the first 520px of scrolling
        binding.mNestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = (abs(abs(scrollY) * 1f / 520))
            // At scrollY 260 the alpha is 0.5; at 1040 it would be 2, which is capped to 1.
            binding.mTitleView.alpha = 1f.coerceAtMost(alpha)
        })
    }
}
