/*
 * Shows one shop's home page: it takes the shop id from an intent extra or from a VIEW deep link,
 * asks ShopDetailViewModel for the shop's detail, and fills the header and three lists (DMs,
 * scripts, rooms) from the LiveData result. The same activity handles the join/leave button, the
 * apply-as-DM button, the title bar's share action and the auth bubble. shopDetailBean is first
 * set inside the detail observer, and the fan observers, editFans and rightClick all read it, so
 * they depend on that first emission. joinFansFlag 1 means not yet joined; the fan observers flip
 * it locally and post JoinShopFansEvent instead of reloading.
 */
package com.garsatix.lib_shop.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.dialog.ShopAuthTipsPop
import com.garsatix.lib_common.event.JoinShopFansEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.ShopDmAdapter
import com.garsatix.lib_shop.adapter.ShopJuBenAdapter
import com.garsatix.lib_shop.adapter.ShopRoomAdapter
import com.garsatix.lib_shop.bean.Compere
import com.garsatix.lib_shop.bean.KbRoomAuthGoods
import com.garsatix.lib_shop.bean.RoomsLists
import com.garsatix.lib_shop.bean.ShopDetailBean
import com.garsatix.lib_shop.databinding.ActivityShopdetailBinding
import com.garsatix.lib_shop.vm.ShopDetailViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import org.greenrobot.eventbus.EventBus

/**
 * The activity is itself the click listener for tv_submit and tv_join and the left and right
 * callback of the title bar, so onClick, leftClick and rightClick receive those events.
 */
class ShopDetailActivity : BaseViewBindingActivity<ActivityShopdetailBinding>(), CommonTitleView.ShopTitleCall, View.OnClickListener,
    CommonTitleView.ShopTitleRightCall {
    private val TAG: String = javaClass.simpleName

    lateinit var shopRoomAdapter: ShopRoomAdapter
    lateinit var shopDmAdapter: ShopDmAdapter
    /**
     * The room adapter keeps this same list instance, so the observer refills it in place and
     * notifies; reassigning the field would leave the adapter showing the old list.
     */
    var roomDataList = ArrayList<RoomsLists>()

    lateinit var juBenAdapter: ShopJuBenAdapter
    var jubenDataList = ArrayList<KbRoomAuthGoods>()

    var dmDataList = ArrayList<Compere>()
    private val vm by viewModels<ShopDetailViewModel>()
    var shopId: String = ""
    /**
     * Only a deep link sets this; a value of 1 opens the apply-as-DM confirm dialog once the
     * detail arrives.
     */
    var isRequest: Int = 0

    /**
     * Assigned only in the shopDetailBean observer; reading it earlier, for example a share tap
     * before the first load, throws UninitializedPropertyAccessException.
     */
    lateinit var shopDetailBean: ShopDetailBean

    lateinit var sharePop: SharePop
    lateinit var shopAuthTipsPop: ShopAuthTipsPop

    override fun getBindingInflater(): (inflater: LayoutInflater, bundle: Bundle?) -> ActivityShopdetailBinding {
        return { inflater, _ -> ActivityShopdetailBinding.inflate(inflater) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData because the observers registered there use the
        // lateinit adapters it creates.
        initView()
        initData()
        ImmersionBar.with(this).statusBarColor(com.garsatix.lib_common.R.color.transparent).init()
    }

    fun initView() {
        shopAuthTipsPop = ShopAuthTipsPop(this)
        binding.titlebar.setTitleContent("小店主页")
        binding.titlebar.call = this
        binding.rvGroup.layoutManager = LinearLayoutManager(this)
        shopRoomAdapter = ShopRoomAdapter(roomDataList, R.layout.item_shopdetail_group)
        // Only taps on a row's tv_join react; position indexes roomDataList, which is the list the
        // adapter displays.
        shopRoomAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_join) {
                val roomsLists = roomDataList[position]
                // Registers an empty result callback before joining; JoinRoomManager is released
                // again in onPause.
                JoinRoomManager.setJoinRoomResultCallback { _, _ -> }
                JoinRoomManager.startJoinRoom(this@ShopDetailActivity, null, roomsLists.roomCode)
            }
        }
        binding.rvGroup.adapter = shopRoomAdapter

        binding.rvDm.layoutManager = LinearLayoutManager(this)
        shopDmAdapter = ShopDmAdapter(dmDataList, R.layout.item_shopdetrail_dm)
        binding.rvDm.adapter = shopDmAdapter

        binding.rvJuben.layoutManager = LinearLayoutManager(this)
        juBenAdapter = ShopJuBenAdapter(jubenDataList, R.layout.item_shop_juben)
        binding.rvJuben.adapter = juBenAdapter
        juBenAdapter.setOnItemChildClickListener { _, _, _ -> }

        sharePop = SharePop(this)
        // The auth bubble is built fresh on each tap, centred on ivAuth, 4dp below it and with no
        // dimmed background.
        binding.includedTop.ivAuth.singleClick {
            XPopup.Builder(this)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .atView(binding.includedTop.ivAuth)
                .offsetY(XPopupUtils.dp2px(this, 4f))
                .asCustom(
                    ShopAuthTipsPop(this)
                        .setBubbleBgColor(ContextCompat.getColor(this, com.garsatix.lib_common.R.color.black70))
                        .setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_9))
                        .setArrowWidth(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16))
                        .setArrowHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8))
                )
                .show()
        }
    }

    fun initData() {
        // If the extra is missing, toString on the null result gives the text "null", not an empty
        // string.
        shopId = intent.getStringExtra("shopId").toString()
        // A VIEW deep link overrides the extra; an isRequest parameter that is missing or not a
        // number falls back to 0.
        if (intent != null && intent.action == Intent.ACTION_VIEW) {
            val data = intent.data
            shopId = data?.getQueryParameter("shopId").toString()
            isRequest = data?.getQueryParameter("isRequest")?.toIntOrNull() ?: 0
        }
        // The loading dialog is dismissed by any false value from netLifeLD, which also closes the
        // dialogs opened by requestDm and editFans.
        vm.getShopDetail(shopId)
        showLoadingDialog()
        vm.netLifeLD.observe(this) {
            if (!it) {
                dismissLoadingDialog()
            }
        }

        // After a successful DM application the button shows the pending state and loses its click
        // listener, so the same session cannot apply twice.
        vm.reqeustDm.observe(this) {
            ToastUtils.showLong("申请成功，等待店主同意")
            binding.tvSubmit.text = "等待店主同意"
            binding.tvSubmit.setTextColor(resources.getColor(R.color.color_426bff))
            binding.tvSubmit.setBackgroundResource(R.drawable.shop_submit_bg)
            binding.tvSubmit.setOnClickListener(null)
        }

        // Leaving updates the view locally: for example 10 members becomes 9, and the flag goes
        // back to 1 so the next tap on tvJoin joins again.
        vm.cancelFans.observe(this) {
            ToastUtils.showLong("已退出小店")
            binding.includedTop.tvJoin.text = "加入小店"
            shopDetailBean.fansNum--
            binding.includedTop.tvFansGroup.text = "成员" + shopDetailBean.fansNum
            binding.includedTop.tvJoin.setBackgroundResource(R.drawable.shop_join_select_bg)
            binding.includedTop.tvJoin.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
            shopDetailBean.joinFansFlag = 1
            EventBus.getDefault().post(JoinShopFansEvent())
        }

        // Joining is the mirror of leaving: 9 members becomes 10 and the flag becomes 2, so the
        // next tap leaves.
        vm.requestFans.observe(this) {
            ToastUtils.showLong("加入小店")
            shopDetailBean.fansNum++
            binding.includedTop.tvFansGroup.text = "成员" + shopDetailBean.fansNum
            binding.includedTop.tvJoin.text = "退出小店"
            binding.includedTop.tvJoin.setBackgroundResource(R.drawable.shop_join_bg)
            binding.includedTop.tvJoin.setTextColor(resources.getColor(R.color.color_426bff))
            shopDetailBean.joinFansFlag = 2
            EventBus.getDefault().post(JoinShopFansEvent())
        }

        // Runs on every detail emission and rebinds all views, lists and click listeners from the
        // new bean.
        vm.shopDetailBean.observe(this) { detailBean ->
            shopDetailBean = detailBean
            if (detailBean.businessLicenseStatus == 1) {
                binding.includedTop.ivAuth.visibility = View.VISIBLE
            } else {
                binding.includedTop.ivAuth.visibility = View.GONE
            }

            // Checked on each emission, so the confirm dialog appears again if the detail is
            // emitted again while isRequest is still 1.
            if (isRequest == 1) {
                XPopup.Builder(this@ShopDetailActivity)
                    .asConfirm("申请成为该店DM", "确定申请成为" + detailBean.name + "的DM吗？") {
                        requestDm()
                    }
                    .show()
            }
            // The share callback is attached only now, so a right click cannot reach rightClick
            // before shopDetailBean exists.
            binding.titlebar.rightCall = this@ShopDetailActivity
            binding.includedTop.tvShopname.text = detailBean.name
            GlideUtil.loadImage(this@ShopDetailActivity, detailBean.logUrl, binding.includedTop.ivPro)
            binding.includedTop.tvFansGroup.text = "成员" + detailBean.fansNum
            binding.includedTop.tvJubenNum.text = "剧本数" + detailBean.goodsNum
            binding.includedTop.tvRoonNum.text = "房间数" + detailBean.roomNum
            binding.includedTop.tvShopdetail.text = detailBean.detail
            binding.includedTop.tvJoin.setOnClickListener(this@ShopDetailActivity)

            // Clearing and refilling the shared list keeps the adapter's reference valid; a null
            // list from the bean becomes empty.
            dmDataList.clear()
            dmDataList.addAll(detailBean.compereList ?: emptyList())
            shopDmAdapter.notifyDataSetChanged()

            jubenDataList.clear()
            jubenDataList.addAll(detailBean.kbRoomAuthGoodsList ?: emptyList())
            // An empty script list swaps the RecyclerView for the empty-state text; the room list
            // below works the same way.
            if (jubenDataList.size == 0) {
                binding.tvEmpyJuben.visibility = View.VISIBLE
                binding.rvJuben.visibility = View.GONE
            } else {
                binding.rvJuben.visibility = View.VISIBLE
                binding.tvEmpyJuben.visibility = View.GONE
            }
            juBenAdapter.notifyDataSetChanged()
            juBenAdapter.setOnItemClickListener { _, _, _ -> }

            roomDataList.clear()
            roomDataList.addAll(detailBean.roomsLists ?: emptyList())
            if (roomDataList.size == 0) {
                binding.tvEmpyGroup.visibility = View.VISIBLE
                binding.rvGroup.visibility = View.GONE
            } else {
                binding.rvGroup.visibility = View.VISIBLE
                binding.tvEmpyGroup.visibility = View.GONE
            }
            shopRoomAdapter.notifyDataSetChanged()
            // The submit listener is set before the login checks so the default apply state can be
            // tapped; the pending branch removes it again.
            binding.tvSubmit.setOnClickListener(this@ShopDetailActivity)
            if (UserInfo.isLogin()) {
                // A joinFansFlag of 1 shows the join style; any other value shows the leave style,
                // matching the split in editFans.
                if (detailBean.joinFansFlag == 1) {
                    binding.includedTop.tvJoin.text = "加入小店"
                    binding.includedTop.tvJoin.setBackgroundResource(R.drawable.shop_join_select_bg)
                    binding.includedTop.tvJoin.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
                } else {
                    binding.includedTop.tvJoin.text = "退出小店"
                    binding.includedTop.tvJoin.setBackgroundResource(R.drawable.shop_join_bg)
                    binding.includedTop.tvJoin.setTextColor(resources.getColor(R.color.color_426bff))
                }
                // The apply button stays only when joinShopCompereFlag is 1 and userType is 2;
                // auditState 0 then turns it into the pending state.
                if (detailBean.joinShopCompereFlag == 1) {
                    if (detailBean.userType != null && detailBean.userType == 2) {
                        binding.tvSubmit.text = "申请成为该店DM"
                        binding.tvSubmit.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
                        binding.tvSubmit.setBackgroundResource(R.drawable.shop_submit_default_bg)
                        if (detailBean.auditState != null && detailBean.auditState == 0) {
                            binding.tvSubmit.text = "等待店主同意"
                            binding.tvSubmit.setTextColor(resources.getColor(R.color.color_426bff))
                            binding.tvSubmit.setBackgroundResource(R.drawable.shop_submit_bg)
                            binding.tvSubmit.setOnClickListener(null)
                        }
                    } else {
                        binding.tvSubmit.visibility = View.GONE
                    }
                } else {
                    binding.tvSubmit.visibility = View.GONE
                }
            } else {
                // A logged-out user always sees the default join and apply states, whatever the
                // bean's flags say.
                binding.includedTop.tvJoin.text = "加入小店"
                binding.includedTop.tvJoin.setBackgroundResource(R.drawable.shop_join_select_bg)
                binding.includedTop.tvJoin.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
                binding.tvSubmit.text = "申请成为该店DM"
                binding.tvSubmit.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
                binding.tvSubmit.setBackgroundResource(R.drawable.shop_submit_default_bg)
            }
        }
    }

    override fun leftClick() {
        finish()
    }

    /**
     * 申请dm
     */
    fun requestDm() {
        showLoadingDialog(getString(R.string.waiting))
        vm.requestShopDm(shopId)
    }

    /**
     * 加入或退出小店
     */
    fun editFans() {
        showLoadingDialog(getString(R.string.waiting))
        // Flag 1 sends a join request; any other value sends a leave request, whose result reaches
        // the cancelFans observer.
        if (shopDetailBean.joinFansFlag == 1) {
            vm.requestShopFans(shopId)
        } else {
            vm.cancelFans(shopId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause, not only when leaving, so the join callback set in the room click
        // handler is released each time.
        JoinRoomManager.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API's hold on this activity after the share popup may have used it.
        UMShareAPI.get(this).release()
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.tv_submit -> {
                requestDm()
            }

            R.id.tv_join -> {
                editFans()
            }
        }
    }

    override fun rightClick() {
        val image =
            UMImage(this, shopDetailBean.logUrl)
        // The title, logo image and share link are built from the loaded bean together with the
        // shop id.
        val entity = ShareEntity(
            shopDetailBean.name + "邀请你加入小店",
            image,
            "https://share.example/h/#/pages/sharePages/shopHomepage?shopId=" + shopDetailBean.id,
            "关注喜欢的小店，随时看到小店组局情况",
            0
        )
        XPopup.Builder(this)
            .asCustom(sharePop)
            .show()
        // The entity is handed to the popup after show is called; the popup instance is reused
        // across taps.
        sharePop.setData(entity)
    }
}
