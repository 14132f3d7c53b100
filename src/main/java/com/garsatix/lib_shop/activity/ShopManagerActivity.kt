/*
 * Shows a shop-management dashboard built from one ShopManagerBean loaded through
 * ShopManagerViewModel: a header, a script grid, and DM, fans and room lists. The four adapters
 * are created once in initView over this activity's own ArrayLists; each time vm.shopManagerBean
 * emits, those same lists are cleared, refilled and the adapters notified. A reload is requested
 * by vm.getShopManager() from initData, from two EventMessage codes in receiveEvent, and from the
 * UpdateShopManagerEvent subscriber. Clicks are dispatched by view id in onClick to ARouter paths,
 * and sharing reads the shopProfilerBean built in the observer.
 */
package com.garsatix.lib_shop.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventCode
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.ShopProfilerBean
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.dialog.ShopAuthTipsPop
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.ShopManagerDmAdapter
import com.garsatix.lib_shop.adapter.ShopManagerFansGroupAdapter
import com.garsatix.lib_shop.adapter.ShopManagerJuBenAdapter
import com.garsatix.lib_shop.adapter.ShopManagerRoomAdapter
import com.garsatix.lib_shop.bean.Compere
import com.garsatix.lib_shop.bean.FansUserVO
import com.garsatix.lib_shop.bean.Goods
import com.garsatix.lib_shop.bean.Room
import com.garsatix.lib_shop.bean.ShopManagerBean
import com.garsatix.lib_shop.databinding.ActivityShopmanagerBinding
import com.garsatix.lib_shop.dialog.RoomRuleTipsPop
import com.garsatix.lib_shop.vm.ShopManagerViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import org.greenrobot.eventbus.Subscribe

/**
 * Implements View.OnClickListener so one onClick serves every management button, and ShopTitleCall
 * so the title bar's left button can close the screen.
 */
class ShopManagerActivity: BaseViewBindingActivity<ActivityShopmanagerBinding>(),
    View.OnClickListener,
    CommonTitleView.ShopTitleCall{
    /**
     * Scoped to this activity by viewModels(), so it and its LiveData survive configuration
     * changes while the observers below are re-registered on each creation.
     */
    val vm: ShopManagerViewModel by viewModels()
    /**
     * All lateinit adapters and popups are assigned in initView and initData, which onCreate runs
     * before any observer or click can use them.
     */
    lateinit var shopMangeFansGroupAdapter: ShopManagerFansGroupAdapter
    lateinit var shopManagerDmAdapter: ShopManagerDmAdapter
    lateinit var shopManagerRoomAdapter: ShopManagerRoomAdapter
    lateinit var shopManagerJuBenAdapter: ShopManagerJuBenAdapter
    lateinit var shopAuthTipsPop: ShopAuthTipsPop
    lateinit var roomRuleTipsPop: RoomRuleTipsPop
    lateinit var sharePop: SharePop
    /**
     * Stays null until the first shopManagerBean emission; the tv_join branch and toShareDm both
     * check it for null.
     */
    var shopProfilerBean: ShopProfilerBean? = null

    /**
     * These lists are handed to the adapters by reference, so they must be cleared and refilled in
     * place and never reassigned, or the adapters would keep showing the old data.
     */
    var juBenList = arrayListOf<Goods>()
    var fansList = arrayListOf<FansUserVO>()
    var roomList = arrayListOf<Room>()
    var dmList = arrayListOf<Compere>()
    var shopManagerBean: ShopManagerBean? = null
    /**
     * Copied from isBindYpShop on each emission and forwarded to the storeTheater route; the
     * observer shows the binding tips only when it is 0.
     */
    var isHaveBinding = 0

    /**
     * The saved-state bundle is ignored; the binding is inflated from the layout inflater alone.
     */
    override fun getBindingInflater(): (layoutInflater: LayoutInflater, bundle: Bundle?) -> ActivityShopmanagerBinding =
        { layoutInflater: LayoutInflater, _: Bundle? ->
            ActivityShopmanagerBinding.inflate(layoutInflater)
        }


    /**
     * initView must finish before the status bar is styled, because it builds the views, adapters
     * and the first data request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        ImmersionBar.with(this).statusBarColor(com.garsatix.lib_common.R.color.transparent).init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share API held for this context so it does not outlive the activity.
        UMShareAPI.get(this).release()
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // A null event matches no branch and is ignored.
        when(event?.code){
            EventCode.BIND_YPSHOP_SUCCESS ->{
                // The binding tip is hidden at once rather than waiting for the reload, which
                // would also hide it once isBindYpShop is no longer 0.
                binding.includedJuben.llBindingTips.visibility = View.GONE
                vm.getShopManager()
            }
            EventCode.BIND_YPJUBEN_SUCCESS ->{
                vm.getShopManager()
            }

        }
    }


    /**
     * EventBus calls this for each posted UpdateShopManagerEvent while the activity is registered;
     * it reloads without showing the loading dialog.
     */
    @Subscribe
    public fun OnUpdateShopManagerEvent(updateShopManagerEvent: UpdateShopManagerEvent){
        vm.getShopManager()
    }


    fun initView() {
        shopAuthTipsPop = ShopAuthTipsPop(this)
        shopAuthTipsPop.setBubbleBgColor(ContextCompat.getColor(this, com.garsatix.lib_common.R.color.black70))
        // The dimension resources are converted to pixels for the bubble radius and arrow size;
        // resources is forced non-null with !!.
        shopAuthTipsPop.setBubbleRadius(resources?.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_9)!!)
        shopAuthTipsPop.setArrowWidth(resources?.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16)!!)
        shopAuthTipsPop.setArrowHeight(resources?.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)!!)

        binding.titleBar.setCall(this)
        shopManagerJuBenAdapter = ShopManagerJuBenAdapter(
            juBenList,
            R.layout.item_shopmanager_juben
        )
        shopManagerDmAdapter = ShopManagerDmAdapter(
            dmList,
            R.layout.item_shopmanager_dm
        )

        shopManagerRoomAdapter = ShopManagerRoomAdapter(
            roomList,
            R.layout.item_shopmanager_room
        )
        shopMangeFansGroupAdapter = ShopManagerFansGroupAdapter(
            fansList,
            R.layout.item_shopmanager_fans
        )
        binding.includedDm.rvDm.layoutManager = LinearLayoutManager(this)
        binding.includedDm.rvDm.adapter = shopManagerDmAdapter
        binding.includedDm.tvDmManager.setOnClickListener(this)

        binding.includedFansgroup.rvFansgroup.layoutManager = LinearLayoutManager(this)
        binding.includedFansgroup.rvFansgroup.adapter = shopMangeFansGroupAdapter

        // Scripts are laid out four per row; the other three sections use vertical lists.
        binding.includedJuben.rvJuen.layoutManager = GridLayoutManager(this, 4)
        binding.includedJuben.rvJuen.adapter = shopManagerJuBenAdapter

        binding.includedRoom.rvRoom.layoutManager = LinearLayoutManager(this)
        binding.includedRoom.rvRoom.adapter = shopManagerRoomAdapter
        // Some of these listeners are set again in the observer; setOnClickListener replaces the
        // previous listener, so a view still gets one callback per click.
        binding.includedTop.rlDmRequest.setOnClickListener(this)
        binding.includedRoom.tvRoomManager.setOnClickListener(this)
        binding.includedFansgroup.tvFansgroupManager.setOnClickListener(this)

        binding.includedTop.tvJoin.setOnClickListener(this)
        binding.includedJuben.tvJubenManager.setOnClickListener(this)

        roomRuleTipsPop = RoomRuleTipsPop(this)

        initData()
    }

    /**
     * Shows the loading dialog and requests the data; the dialog is dismissed only when netLifeLD
     * emits false.
     */
    fun initData() {
        binding.includedTop.ivAuth.singleClick {
            XPopup.Builder(this).isCenterHorizontal(true).hasShadowBg(false)
                .atView(binding.includedTop.ivAuth).offsetY(XPopupUtils.dp2px(this, 4f))
                .asCustom(shopAuthTipsPop)
                .show()
        }

        sharePop = SharePop(this)
        showLoadingDialog()
        vm.netLifeLD.observe(this, Observer {
            if (!it) {
                dismissLoadingDialog()
            }
        })
        // The request may be made before shopManagerBean is observed, because LiveData hands its
        // latest value to an observer that becomes active.
        vm.getShopManager()
        vm.shopManagerBean.observe(this, Observer { shopManagerBean ->
            this.shopManagerBean = shopManagerBean
            isHaveBinding = shopManagerBean.isBindYpShop
            // An unbound shop (0) shows the binding tips, which open the binding page with
            // isHaveBindingShop set to 2; any other value hides them.
            if(shopManagerBean.isBindYpShop==0){
                binding.includedJuben.llBindingTips.visibility = View.VISIBLE
                //去绑定已有小店
                binding.includedJuben.llBindingTips.singleClick {
                    ARouter.getInstance().build("/main/bindingypshop").withInt("isHaveBindingShop", 2).navigation()
                }
            }else{
                binding.includedJuben.llBindingTips.visibility = View.GONE
            }
            // A businessLicenseStatus of 0 hides the auth icon; any other status shows it and its
            // tip popup.
            if (shopManagerBean.info.businessLicenseStatus == 0) {
                binding.includedTop.ivAuth.visibility = View.GONE
            } else {
                binding.includedTop.ivAuth.visibility = View.VISIBLE
            }

            binding.tvSharedm.setOnClickListener(this)
            // Each emission replaces all four lists entirely, so items from a previous load never
            // remain.
            juBenList.clear()
            juBenList.addAll(shopManagerBean.shopManageGoods.goodsList)

            dmList.clear()
            dmList.addAll(shopManagerBean.shopManageCompere.compereList)

            fansList.clear()
            fansList.addAll(shopManagerBean.shopManageFans.fansUserVOList)
            roomList.clear()
            roomList.addAll(shopManagerBean.shopManageRoom.roomList)

            shopManagerJuBenAdapter.notifyDataSetChanged()
            shopManagerDmAdapter.notifyDataSetChanged()
            shopManagerRoomAdapter.notifyDataSetChanged()
            shopMangeFansGroupAdapter.notifyDataSetChanged()
            // The click handler looks up juBenList[position] when clicked, so after a refill it
            // resolves against the current list.
            shopManagerJuBenAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/shop/goodsDetail")
                    .withString("goodsId", juBenList[position].id).navigation()
            }

            with(binding) {
                // Keeps the subset of info needed by tv_join and sharing; it is rebuilt on every
                // emission.
                shopProfilerBean = ShopProfilerBean(
                    detail = shopManagerBean.info.detail,
                    fansNum = shopManagerBean.info.fansNum, goodsNum = shopManagerBean.info.goodsNum,
                    id = shopManagerBean.info.id, logUrl = shopManagerBean.info.logUrl,
                    name = shopManagerBean.info.name, roomNum = shopManagerBean.info.roomNum
                )

                GlideUtil.loadImage(this@ShopManagerActivity, shopManagerBean.info.logUrl, includedTop.ivPro)
                includedTop.tvShopname.text = shopManagerBean.info.name
                includedTop.tvShopdetail.text = shopManagerBean.info.detail
                includedTop.tvJoin.setOnClickListener(this@ShopManagerActivity)
                // The counts are appended straight to the label text; for example a fansNum of 12
                // gives the members label followed by 12.
                includedTop.tvFansGroup.text = "成员" + shopManagerBean.info.fansNum
                includedTop.tvJubenNum.text = "剧本数" + shopManagerBean.info.goodsNum
                includedTop.tvRoonNum.text = "房间" + shopManagerBean.info.roomNum
                includedTop.tvXdCode.text = shopManagerBean.info.shopCode
                // The lambda captures this emission's shopManagerBean, and each emission installs
                // a new click action, so the copied code comes from the latest load.
                includedTop.tvCopy.singleClick {
                    val cm = (getSystemService(CLIPBOARD_SERVICE)) as ClipboardManager
                    cm.setText(shopManagerBean.info.shopCode)
                    ToastUtils.showLong("复制成功")
                }
                includedTop.tvShopdetail.text = shopManagerBean.info.detail
                // hasDmApply controls the viewDm indicator, which the rl_dm_request click also
                // hides.
                if (shopManagerBean.hasDmApply) {
                    includedTop.viewDm.visibility = View.VISIBLE
                } else {
                    includedTop.viewDm.visibility = View.GONE
                }
                // The empty state depends on shopManageGoods.num, not on the size of goodsList;
                // with num 3 the title reads as three authorised scripts, and with 0 the empty
                // text and buy button are shown.
                if (shopManagerBean.shopManageGoods.num == 0) {
                    includedJuben.tvJubenumTitle.text = "（0）"
                    includedJuben.tvJubenEmptyTitle.visibility = View.VISIBLE
                    includedJuben.tvJubenBuy.visibility = View.VISIBLE
                    includedJuben.tvJubenBuy.setOnClickListener(this@ShopManagerActivity)
                } else {
                    includedJuben.tvJubenEmptyTitle.visibility = View.GONE
                    includedJuben.tvJubenBuy.visibility = View.GONE
                    includedJuben.tvJubenumTitle.text =
                        "（已有${shopManagerBean.shopManageGoods.num}个剧本授权）"
                }

                // With no fans, the manage button is hidden and the empty text shown; any other
                // count shows the total, e.g. 5 people.
                if (shopManagerBean.shopManageFans.num == 0) {
                    includedFansgroup.tvFansnumTitle.text = "（0）"
                   includedFansgroup.tvFansgroupManager.visibility=View.GONE
                    includedFansgroup.tvFansEmptyTitle.visibility = View.VISIBLE
                } else {
                    includedFansgroup.tvFansgroupManager.visibility = View.VISIBLE
                    includedFansgroup.tvFansEmptyTitle.visibility = View.GONE
                    includedFansgroup.tvFansnumTitle.text =
                        "（共计${shopManagerBean.shopManageFans.num}人）"
                }
                includedFansgroup.tvFansgroupManager.setOnClickListener(this@ShopManagerActivity)
                //跳转剧本管理页
                includedJuben.tvJubenManager.setOnClickListener(this@ShopManagerActivity)
                //房间管理
                includedRoom.tvRoomManager.setOnClickListener(this@ShopManagerActivity)

                // The DM count is always shown, including 0, and the section has no empty state.
                includedDm.tvDmnumTitle.text = "（${shopManagerBean.shopManageCompere.num}人）"
                includedDm.tvDmManager.setOnClickListener(this@ShopManagerActivity)

                includedRoom.llQuestion.singleClick {
                    XPopup.Builder(this@ShopManagerActivity)
                        .asCustom(roomRuleTipsPop)
                        .show()
                }

            }
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_dm_request -> {
                // The indicator is hidden locally before navigating; a later reload sets it again
                // from hasDmApply.
                binding.includedTop.viewDm.visibility = View.GONE
                ARouter.getInstance().build("/shop/dmreqeust").navigation()
            }
            R.id.tv_fansgroup_manager -> {
                ARouter.getInstance().build("/shop/fansgroup")
                    .navigation()
            }
            R.id.tv_room_manager -> {
                ARouter.getInstance().build("/shop/shoprooms")
                    .navigation()
            }
            R.id.tv_dm_manager -> {
                ARouter.getInstance().build("/shop/dmlist").navigation()
            }
            R.id.tv_join -> {
                // Both shopProfilerBean and shopManagerBean are set in the same observer call, so
                // this guard also means data has loaded.
                if (shopProfilerBean == null) {
                    ToastUtils.showShort("小店数据异常")
                    return
                }
                shopManagerBean?.let {
                    // Opens the create-shop page in edit mode (iscreateshop 1), prefilled with the
                    // current info and business-licence fields.
                    ARouter.getInstance().build("/main/createshop").withInt("iscreateshop", 1).withString("des", it.info.detail)
                        .withString("name", it.info.name)
                        .withString("url",it.info.logUrl)
                        .withString("businessLicense", it.info.businessLicense)
                        .withString("businessLicenseCode", it.info.businessLicenseCode)
                        .withString("businessLicenseLegal", it.info.businessLicenseLegal)
                        .withString("businessLicenseName", it.info.businessLicenseName)
                        .withInt("businessLicenseStatus", it.info.businessLicenseStatus)
                        .navigation()
                }
            }
            R.id.tv_juben_buy -> {
                // The screen closes first and then posts an EventMessage with code 1 for other
                // subscribers to handle.
                finish()
                EventBusUtil.sendEvent(EventMessage(1))
            }
            R.id.tv_juben_manager -> {
                ARouter.getInstance().build("/shop/storeTheater").withInt("isHaveBinding",isHaveBinding).navigation()
            }
            R.id.tv_sharedm -> {
                toShareDm()
            }
        }
    }

    /**
     * Builds the share content from shopProfilerBean: a title from the shop name, the logo as the
     * image, and a link that ends with the shop id.
     */
    fun toShareDm() {

        val image = UMImage(this, shopProfilerBean?.logUrl)
        // If data has not loaded, shareEntity is null and the popup below opens without data being
        // set.
        val shareEntity = shopProfilerBean?.let {
            ShareEntity(
                "${it.name}店主邀请成为DM",
                image,
                "https://h5.example/h/#/pages/sharePages/becomeDM?shopId=" + it.id,
                it.detail,
                0

            )
        }
        // The popup is shown before setData is called, so the data is passed to an instance that
        // is already showing.
        XPopup.Builder(this)
            .asCustom(sharePop)
            .show()
        shareEntity?.let {
            sharePop.setData(it)
        }

    }

    /**
     * The title bar's left button closes the screen.
     */
    override fun leftClick() {
        finish()
    }
}
