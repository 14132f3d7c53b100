/*
 * Shows the detail page for one goods item. onCreate wires the views, then asks
 * TheaterDetailViewModel for details using a goodsId taken from an ACTION_VIEW link's query or
 * from an intent extra. Each theaterDetail emission is stored in mGoodsDetailBean and fed to the
 * header, list and bottom-button setup; every click handler later reads that stored bean, so taps
 * before the first emission do nothing. Purchases go through buyTheaterIntercept and return
 * through BuyTheaterViewModel.buyTheaterIdLD, which either shows a sold-out dialog or marks the
 * item as owned. The app bar offset drives the title bar's look, and onDestroy releases the share
 * API, the tab mediator and the countdown.
 */
package com.garsatix.lib_shop.activity

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.dialog.CommonTipsDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.event.BuyTheaterEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_common.widget.view.TabLayoutMediator2
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.GoodsDetailAdapter
import com.garsatix.lib_shop.bean.GoodsDetailBean
import com.garsatix.lib_shop.databinding.ActivityGoodsDetailBinding
import com.garsatix.lib_shop.extend.buyTheaterIntercept
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_shop.vm.TheaterDetailViewModel
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import org.greenrobot.eventbus.EventBus
import com.garsatix.lib_base.R as BaseR
import com.garsatix.lib_common.R as CommonR

/**
 * 剧本详情界面
 */
class GoodsDetailActivity : BaseViewBindingActivity<ActivityGoodsDetailBinding>(), CommonTitleView.ShopTitleRightCall {

    private val vm by viewModels<TheaterDetailViewModel>()
    private val buyViewMode by viewModels<BuyTheaterViewModel>()
    /**
     * Created in initList once details arrive and detached in onDestroy.
     */
    private var mTabLayoutMediator2: TabLayoutMediator2? = null
    private val mAdapter = GoodsDetailAdapter()
    /**
     * Only created in the quota branch of initButton; onDestroy cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Copied from the bean in initButton and read by the quota button to pick the last argument
     * for buyTheaterIntercept.
     */
    private var mIsBookingGoodsFlag: Boolean = false
    /**
     * Null until the first theaterDetail emission. btnStatus, the share action and both buy
     * buttons read it.
     */
    private var mGoodsDetailBean: GoodsDetailBean? = null

    /**
     * Full-screen mode is applied inside the inflater lambda, so it takes effect as the binding is
     * created.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityGoodsDetailBinding =
        { inflater, _ ->
            fullScreenWhiteNavFontWhite()
            ActivityGoodsDetailBinding.inflate(inflater)
        }

    private fun initView() {
        binding.mTvLikeGoods.singleClick { }
        binding.mGoodsTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        binding.mGoodsTitleView.setRightCall(this)

        // Quota button passes 2 as the fourth argument for a booking goods item and 0 otherwise.
        // It does nothing until the bean has loaded.
        binding.mViewButtonQuota.singleClick {
            mGoodsDetailBean?.let {
                buyTheaterIntercept(
                    it.id,
                    it.buyPrice,
                    it.name,
                    if (mIsBookingGoodsFlag) 2 else 0
                )
            }
        }

        // The status bar height is added to the top padding, so in full-screen layout the title
        // content sits below the status bar.
        binding.mGoodsTitleView.setPadding(
            resources.getDimensionPixelSize(BaseR.dimen.dp_16),
            ImmersionBar.getStatusBarHeight(this) + resources.getDimensionPixelSize(BaseR.dimen.dp_8),
            resources.getDimensionPixelSize(BaseR.dimen.dp_16),
            resources.getDimensionPixelSize(BaseR.dimen.dp_8)
        )

        // Posted so the title view has been measured. The collapsing toolbar then stops collapsing
        // at the title bar's height, which keeps the title bar visible.
        binding.mGoodsTitleView.post {
            binding.mCollapsingToolbarLayout.minimumHeight = binding.mGoodsTitleView.height
        }


        val evaluator = ArgbEvaluator()
        // The listener is added only after the coordinator has been laid out.
        binding.mCoordinatorLayout.post {
            binding.mAppBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    //初始位置为0,收起时绝对值变大
                    var scrollY: Int = verticalOffset
                    //最大伸缩距离
                    val distance = 520
                    //初始透明度为0,滚动时变为1
                    val fraction = (1.0f * Math.abs(scrollY) / distance).coerceAtMost(1.0f)
                    //字体颜色变化
                    ImmersionBar.with(this)
                        .statusBarDarkFont(fraction == 1.0f, 0.2f)
                        .init()
                    // Blends from 0 (fully transparent) to -0x1 (0xFFFFFFFF, opaque white), so a
                    // fraction of 0.5 gives roughly half-transparent white.
                    binding.mGoodsTitleView.setBackgroundColor(evaluator.evaluate(fraction, 0, -0x1) as Int)
                    // Up to half collapsed (offset of 260px or less), white icons and an empty
                    // title sit over the cover. Beyond that, the icons turn black and the goods
                    // name is shown.
                    if (fraction <= 0.5f) {
                        binding.mGoodsTitleView.setTitleBackIconRes(CommonR.drawable.icon_white_back)
                        binding.mGoodsTitleView.setTitleContent("")
                        binding.mGoodsTitleView.setRightImage(CommonR.drawable.title_share_white)
                    } else {
                        binding.mGoodsTitleView.setTitleBackIconRes(CommonR.drawable.icon_black_back)
                        binding.mGoodsTitleView.setTitleContent(mGoodsDetailBean?.name ?: "")
                        binding.mGoodsTitleView.setRightImage(CommonR.drawable.title_share)
                    }
                })
        }

        // When isAuthFlag is 1, the item is owned and this opens the game setup page. Any other
        // value, including null when no bean has loaded, takes the buy path, which also needs a
        // bean.
        binding.mViewButton.singleClick {
            mGoodsDetailBean?.isAuthFlag.let {
                if (it == 1) {
                    mGoodsDetailBean?.let { bean ->
                        val theaterBean = TheaterBean(
                            id = bean.id,
                            name = bean.name,
                            grade = bean.grade,
                            poster = bean.poster,
                            roleMan = bean.roleMan,
                            roleUnknown = bean.roleUnknown,
                            roleWoman = bean.roleWoman,
                            startPrice = bean.startPrice,
                            tagNames = bean.tagNames,
                            timeDuration = bean.timeDuration
                        )

                        // The TheaterBean is a field-by-field copy of the loaded bean, sent with
                        // type 2.
                        ARouter.getInstance().build("/game/settingTheater")
                            .withSerializable("data", theaterBean)
                            .withInt("type", 2)
                            .navigation()
                    }

                } else mGoodsDetailBean?.let { bean ->
                    buyTheaterIntercept(bean.id, bean.buyPrice, bean.name)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // The bean is stored before initData runs, because btnStatus (called at the end of
        // initData) reads mGoodsDetailBean rather than its argument.
        vm.theaterDetail.observe(this) {
            mGoodsDetailBean = it
            initData(it)
            initList(it)
            initButton(it)
        }

        // Null or empty values are ignored. The "quotaTheaterOver" value ends the page through the
        // dialog callback. Any other value is treated as a bought id.
        buyViewMode.buyTheaterIdLD.observe(this) {
            if (it.isNullOrEmpty()) return@observe

            // 名额剧本已售罄，确认后关闭页面
            if (it == "quotaTheaterOver") {
                val tipsDialog = CommonTipsDialog(
                    context = this,
                    content = getString(CommonR.string.quota_theater_is_over)
                )
                tipsDialog.setCallback {
                    finish()
                }
                XPopup.Builder(this).asCustom(tipsDialog).show()
                return@observe
            }
            // After a purchase, an event is broadcast and the local bean is marked owned. The
            // quota group is swapped for the normal group, and btnStatus relabels the button.
            EventBus.getDefault().post(BuyTheaterEvent(it))
            mGoodsDetailBean?.isAuthFlag = 1
            binding.mGroupQuota.visibility = View.GONE
            binding.mGroupNormal.visibility = View.VISIBLE
            btnStatus()
        }

        intent?.let {
            if (Intent.ACTION_VIEW == it.action) { // link打开
                val data: Uri? = intent.data
                val goodsId = data?.getQueryParameter("goodsId").toString()
                vm.getTheaterDetail(goodsId)
            } else {
                // The extra path only requests details when the extra is present.
                val goodsId = it.getStringExtra("goodsId")
                goodsId?.also { vm.getTheaterDetail(goodsId) }
            }
        }
    }

    /**
     * 头部数据初始化
     */
    @SuppressLint("SetTextI18n")
    private fun initData(goodsDetailBean: GoodsDetailBean) {
        // The same placeholder image is shown while loading and if loading fails.
        Glide.with(binding.mIvCover.context)
            .load(goodsDetailBean.poster)
            .error(CommonR.drawable.ic_theater_place)
            .placeholder(CommonR.drawable.ic_theater_place)
            .into(binding.mIvCover)
        binding.mIvLevel.apply {
            visibility = View.VISIBLE
            // The grade is upper-cased first, so "s" matches S. A null or unlisted grade hides the
            // level icon.
            when (goodsDetailBean.grade?.uppercase()) {
                "S" -> setImageResource(CommonR.drawable.ic_shop_goods_level_s)
                "A" -> setImageResource(CommonR.drawable.ic_shop_goods_level_a)
                "B" -> setImageResource(CommonR.drawable.ic_shop_goods_level_b)
                else -> visibility = View.GONE
            }
        }
        binding.mTvName.text = goodsDetailBean.name
        setTheaterTag(goodsDetailBean.tagNames)

        // The span covers the first three characters, the label "作者：", in the hint colour; the
        // author name keeps the default colour.
        val authorContent = SpannableStringBuilder("作者：${goodsDetailBean.authorName}")
        authorContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.shop_text_hint)),
            0,
            3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.mTvAuthor.text = authorContent

        // Five characters cover the label "预计时长："; the number and the "h" suffix keep the default
        // colour.
        val durationContent = SpannableStringBuilder("预计时长：${goodsDetailBean.timeDuration}h")
        durationContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.shop_text_hint)),
            0,
            5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.mTvDuration.text = durationContent

        // The first five characters of the formatted issue text get the hint colour.
        val timeContent = SpannableStringBuilder(TimeUtil.formatDateIssue(goodsDetailBean.issueTime))
        timeContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.shop_text_hint)),
            0,
            5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.mTvTime.text = timeContent
        // The headcount is the sum of all three role counts. For example, 3 men, 1 unknown and 2
        // women gives "6人 3男 2女", followed by the cross-play text chosen by crossFlag == 1.
        binding.mTvDescribe.text =
            "${goodsDetailBean.roleMan + goodsDetailBean.roleUnknown + goodsDetailBean.roleWoman}人 ${goodsDetailBean.roleMan}男 ${goodsDetailBean.roleWoman}女 ${
                if (goodsDetailBean.crossFlag == 1) "可以反串" else "不能反串"
            }"
        btnStatus()
    }

    /**
     * Owned items (isAuthFlag 1) show "去开本" with no icon. Otherwise the label shows the price, or
     * 0 if the bean or price is null, with a coin icon.
     */
    private fun btnStatus() {
        mGoodsDetailBean?.isAuthFlag.let {
            if (it == 1) {
                binding.mTvButton.text = "去开本"
                binding.mTvButton.setCompoundDrawables(null, null, null, null)
            } else {
                binding.mTvButton.text = "${mGoodsDetailBean?.buyPrice ?: 0}鱼粮购买"
                val drawable: Drawable? = ContextCompat.getDrawable(this, CommonR.drawable.money_logo)
                drawable?.also { iDrawable ->
                    iDrawable.setBounds(0, 0, iDrawable.minimumWidth, iDrawable.minimumHeight)
                    binding.mTvButton.setCompoundDrawables(iDrawable, null, null, null)
                }
            }
        }
    }

    /**
     * 标签
     */
    private fun setTheaterTag(tagNames: String?) {
        if (tagNames.isNullOrEmpty()) return
        // Tags are split on commas, with one TextView each. For example, "a,b" creates views with
        // ids 100 and 101.
        val ids = IntArray(tagNames.split(",").size)
        for (i in tagNames.split(",").indices) {
            val tv = TextView(this)
            tv.id = i + 100
            ids[i] = tv.id
            tv.text = tagNames.split(",")[i]
            tv.setBackgroundResource(R.drawable.radius_24_stroke_1_fed700)
            tv.setTextColor(ContextCompat.getColor(this, R.color.shop_yellow))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_11))
            tv.setPadding(
                resources.getDimensionPixelSize(BaseR.dimen.dp_7),
                resources.getDimensionPixelSize(BaseR.dimen.dp_2),
                resources.getDimensionPixelSize(BaseR.dimen.dp_7),
                resources.getDimensionPixelSize(BaseR.dimen.dp_2)
            )
            // The views must be children of the same ConstraintLayout as the flow helper, which
            // arranges them through referencedIds.
            binding.mConstraintLayout.addView(tv)
        }
        binding.mFlowTag.referencedIds = ids
    }

    /**
     * 列表初始化
     */
    private fun initList(goodsDetailBean: GoodsDetailBean) {
        // The adapter receives the row types, the bean and the navigation callbacks.
        mAdapter.setMListData(goodsDetailBean.viewType)
        mAdapter.setGoodsDetail(goodsDetailBean)
        mAdapter.setCallback(object : GoodsDetailAdapter.GoodsDetailCallback {

            override fun dmAllEvaluate() {
                // 跳转到全部点评列表界面
                (intent?.getStringExtra("goodsId") ?: intent?.data?.getQueryParameter("goodsId"))?.let {
                    ARouter.getInstance().build("/shop/dmEvaluateList")
                        .withString("goodsId", it)
                        .navigation()
                }
            }

            override fun playerAllEvaluate() {
                (intent?.getStringExtra("goodsId") ?: intent?.data?.getQueryParameter("goodsId"))?.let {
                    ARouter.getInstance().build("/shop/evaluateList")
                        .withString("goodsId", it)
                        .navigation()
                }
            }

            // Dm evaluations open the shared detail route with type "1"; player evaluations use
            // "2".
            override fun dmEvaluateDetail(evaluateId: String) {
                ARouter.getInstance().build("/shop/evaluateDetail")
                    .withString("evaluateId", evaluateId)
                    .withString("type", "1")
                    .navigation()
            }

            override fun playerEvaluateDetail(evaluateId: String) {
                ARouter.getInstance().build("/shop/evaluateDetail")
                    .withString("evaluateId", evaluateId)
                    .withString("type", "2")
                    .navigation()
            }

            // Opens another instance of this page for a related goods item.
            override fun theaterDetail(goodsId: String) {
                ARouter.getInstance().build("/shop/goodsDetail")
                    .withString("goodsId", goodsId)
                    .navigation()
            }
        })

        val linearLayoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.layoutManager = linearLayoutManager
        binding.mRecyclerView.adapter = mAdapter
        // One tab per row, titled by the row's view type; mTitles has no entry for the evaluation row.
        val mTitles = arrayOf("系列", "详情")
        // Links tabs to RecyclerView positions and the app bar. It is attached only after the
        // adapter is set.
        mTabLayoutMediator2 = TabLayoutMediator2(
            tabLayout = binding.mTabLayout,
            recyclerView = binding.mRecyclerView,
            dampingRange = 2,
            appBarLayout = binding.mAppBarLayout,
            strategy = TabLayoutMediator2.TabConfigurationStrategy { tab, position ->
                tab.text = when (goodsDetailBean.viewType[position]) { GoodsDetailBean.GOODS_SERIES -> mTitles[0]; GoodsDetailBean.GOODS_EVALUATE -> "评价"; else -> mTitles[1] }
            }
        ).apply {
            attach()
        }

    }

    /**
     * 下方购买区域
     */
    @SuppressLint("SetTextI18n")
    private fun initButton(goodsDetailBean: GoodsDetailBean) {
        mIsBookingGoodsFlag = goodsDetailBean.isBookingGoodsFlag
        binding.mQuotaTips.visibility =
            if (goodsDetailBean.isBookingGoodsFlag) View.VISIBLE else View.GONE

        // The quota area is shown only when the item is not owned (isAuthFlag 0) and is a booking
        // goods item. Otherwise the normal button group is shown.
        if (goodsDetailBean.isAuthFlag == 0 && goodsDetailBean.isBookingGoodsFlag) {
            binding.mGroupQuota.visibility = View.VISIBLE
            binding.mGroupNormal.visibility = View.GONE
            binding.mTvQuotaTheaterTime.text =
                String.format("剩余%s", TimeUtil.quotaTheaterCountDown(goodsDetailBean.endTimeNum))
            // endTimeNum is used as the countdown length in milliseconds. The text is refreshed
            // every 100 ms, and onFinish is empty, so the text stays at the last tick.
            countDownTimer = object : CountDownTimer(goodsDetailBean.endTimeNum, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.mTvQuotaTheaterTime.text =
                        String.format("剩余%s", TimeUtil.quotaTheaterCountDown(millisUntilFinished))
                }

                override fun onFinish() {
                }
            }
            countDownTimer?.start()

            binding.mOverlayAvatarView.setUserList(goodsDetailBean.compereList)
            // Text is fully centred when there are no compere avatars, and only vertically centred
            // when avatars take up room beside it.
            binding.mTvQuotaTheaterTime.gravity =
                if (goodsDetailBean.compereList.isEmpty()) Gravity.CENTER else Gravity.CENTER_VERTICAL
            binding.mTvFreeGet.gravity =
                if (goodsDetailBean.compereList.isEmpty()) Gravity.CENTER else Gravity.CENTER_VERTICAL

        } else {
            binding.mGroupQuota.visibility = View.GONE
            binding.mGroupNormal.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API, stops tab syncing and cancels the timer, so no more ticks write
        // to the views.
        UMShareAPI.get(this).release()
        mTabLayoutMediator2?.detach()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Sharing only works after the bean has loaded. Null name, poster or description become empty
     * strings.
     */
    override fun rightClick() {
        mGoodsDetailBean?.apply {
            val shareEntity = ShareEntity(
                name ?: "",
                UMImage(this@GoodsDetailActivity, poster ?: ""),
                "https://app.example/h/#/pages/sharePages/scriptDetail?goodsId=${id}",
                description ?: "",
                0
            )
            val share = SharePop(this@GoodsDetailActivity)
            XPopup.Builder(this@GoodsDetailActivity).asCustom(share).show()
            // The share data is set after the popup has been requested.
            share.setData(shareEntity)
        }
    }

}
