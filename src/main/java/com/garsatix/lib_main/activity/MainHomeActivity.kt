/*
 * Runs the app's main screen, which hosts two fragment pages in a ViewPager2 linked to a TabLayout
 * with custom tab views. It sends users back to the splash route when the policy flag is unset,
 * and asks the view model for update info. The update info chooses either a dismissable or a
 * blocking update popup, and its download progress feeds back into that popup. Room joining is
 * funneled through the shared roomId and isHaveUpdate fields, which are set from deep-link
 * intents, the update result or the join view model before joinRoom runs. It also reacts to
 * EventBus events and needs two back presses to exit.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventCode
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.BuyTheaterEvent
import com.garsatix.lib_common.event.WriteOffEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.util.AppDownloadManager
import com.garsatix.lib_main.adapter.MainHomeAdapter
import com.garsatix.lib_main.databinding.ActivityMainHomeBinding
import com.garsatix.lib_main.databinding.ItemMainHomeRightTabBinding
import com.garsatix.lib_main.databinding.ItemMainHomeTabBinding
import com.garsatix.lib_main.fragment.HomeFragment
import com.garsatix.lib_main.fragment.MyFragment
import com.garsatix.lib_main.pop.JoinCreateRoomDialog
import com.garsatix.lib_main.pop.UpdateAppPop
import com.garsatix.lib_main.vm.JoinRoomViewModel
import com.garsatix.lib_main.vm.MainHomeViewModel
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeActivity : BaseViewBindingActivity<ActivityMainHomeBinding>(),
    UpdateAppPop.OnUpdateAppPopListener {
    private val TAG = javaClass.simpleName

    /**
     * The returned lambda applies the window styling before inflating the binding, so the style is
     * set whenever the base class builds the view.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityMainHomeBinding {
        return { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityMainHomeBinding.inflate(layoutInflater)
        }
    }

    private val vm by viewModels<MainHomeViewModel>()

    private val buyViewMode by viewModels<BuyTheaterViewModel>()
    private val viewModel: JoinRoomViewModel by viewModels()

    /**
     * Assigned in initObserve; setAppDownloadManager and the DOWNLOADAPK_FAIL event both
     * dereference it, so they rely on initObserve having run.
     */
    lateinit var updateAppPop: UpdateAppPop
    var appDownloadManager: AppDownloadManager? = null
    private var joinCreateRoomDialog: BasePopupView? = null

    private lateinit var mAdapter: MainHomeAdapter

    /**
     * Indexed by tab position alongside homeTabIcon, so both arrays must stay in the same order as
     * the fragment list built in onCreate.
     */
    private val homeTabText = arrayOf("首页", "我的")

    private val homeTabIcon = arrayOf(R.drawable.selector_main_home, R.drawable.selector_main_my)
    /**
     * Holds the last upgradeType; joinRoom refuses to join while it equals 2.
     */
    private var isHaveUpdate = 0      // 是否有最新的版本


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return stops the rest of onCreate, so no adapter, observers or download manager are
        // set up for a screen that is already finishing.
        if (!MMkvBase.isAgreePolicy) {
            ARouter.getInstance().build("/app/appsplash").navigation()//隐私协议不同意回开屏页面
            finish()
            return
        }

        appDownloadManager = AppDownloadManager(this)

        // Pages can then change only through tab taps or setCurrentItem calls, such as event code
        // 1 in receiveEvent.
        binding.mViewPager.isUserInputEnabled = false                                      //禁止ViewPage手动滑动
        mAdapter = MainHomeAdapter(this)
        val listFragment = listOf(
            HomeFragment.newInstance(),
            MyFragment.newInstance()
        )
        mAdapter.data = listFragment

        vm.getUpdateApp_2()
        initTab()
        initObserve()
        clearGameCache()
    }

    /**
     * 清除游戏缓存
     */
    private fun clearGameCache() {
        // Rewrites the stored media JSON with position reset to 0; a null or empty value is left
        // alone, and a parse failure leaves the stored string unchanged.
        val strformInfo: String? = Constants.musicInfo
        if (!strformInfo.isNullOrEmpty()) {
            try {
                val media = GsonUtils.fromJson<Media>(strformInfo, Media::class.java)
                media.position = 0
                Constants.musicInfo = GsonUtils.toJson(media)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only VIEW intents are handled. A missing roomId parameter yields null, which joinRoom
        // ignores for logged-in users but still sends logged-out users to login.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            // 处理用户点击分享链接的逻辑  进入不同的房间
            val uri: Uri? = intent.data
            roomId = uri?.getQueryParameter("roomId")
            joinRoom()
        }

    }

    fun setAppDownloadManager() {
        appDownloadManager?.setUpdateListener(object : AppDownloadManager.OnUpdateListener {
            override fun update(currentByte: Int, totalByte: Int) {
                // Float division keeps fractions, e.g. 512 of 2048 bytes gives 25.0; with
                // totalByte 0 the float result is NaN or Infinity instead of an exception.
                updateAppPop.updateProgress((currentByte.toFloat() / totalByte) * 100)
            }
        })
    }

    private fun initObserve() {
        updateAppPop = UpdateAppPop(this)
        updateAppPop.setOnUpdateAppPopListener(this)
        vm.updateApp.observe(this) {
            Logger.i("mainactivity:update")
            // The !! throws if upgradeType is null; the value is stored before branching so
            // joinRoom sees it.
            isHaveUpdate = it.upgradeType!!
            if (it.upgradeType == 1) {
                XPopup.Builder(this)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView?) {
                            super.onCreated(popupView)
                            // The progress listener and the data are attached in onCreated, after
                            // the popup has built its views.
                            setAppDownloadManager()
                            updateAppPop.setData(it)
                        }

                    })
                    .asCustom(updateAppPop)
                    .show()
                // With type 1 the launch intent's deep link is handled after the popup is shown;
                // isHaveUpdate is 1 here, so joinRoom is not blocked.
                val intent = getIntent()
                if (intent != null && Intent.ACTION_VIEW == intent.action) {
                    // 处理用户点击分享链接的逻辑  进入不同的房间
                    val uri: Uri? = getIntent().data
                    roomId = uri?.getQueryParameter("roomId")
                    joinRoom()
                }
            } else if (it.upgradeType == 2) {
                // Type 2 popup cannot be closed by outside touch or back, and no deep link is
                // processed in this branch.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView?) {
                            super.onCreated(popupView)
                            setAppDownloadManager()
                            updateAppPop.setData(it)
                        }

                    })
                    .asCustom(updateAppPop)
                    .show()
            } else {
                // Any other upgradeType processes the launch intent's room link directly, so on
                // launch the link waits for the update result.
                val intent = getIntent()
                if (intent != null && Intent.ACTION_VIEW == intent.action) {
                    // 处理用户点击分享链接的逻辑  进入不同的房间
                    val uri: Uri? = getIntent().data
                    roomId = uri?.getQueryParameter("roomId")
                    joinRoom()
                }
            }
        }

        vm.authQuery()
        // A false value hides the loading dialog; true values are ignored here.
        viewModel.netLifeLD.observe(this) {
            if (!it) {
                dismissLoadingDialog()
            }
        }
        // Room ids from the create or join flow take the same path as deep links.
        viewModel.roomIdLD.observe(this) {
            roomId = it
            joinRoom()
        }
    }

    /**
     * 无论是创建房间还是加入房间，最后都通过roomId进行加入
     */
    private var roomId: String? = null
    /**
     * Logged-in users join only when a roomId exists; logged-out users are routed to login and
     * this activity finishes even without a roomId.
     */
    private fun joinRoom() {
        if (UserInfo.isLogin()) {
            roomId ?: return
            // 已登录的逻辑
            if (isHaveUpdate != 2) {//是否有更新
                // While isHaveUpdate is 2 the join is skipped without notice, and roomId stays
                // set.
                JoinRoomManager.startJoinRoom(this, roomId!!, null)
            }
        } else {
            // 未登录的需跳转登录页
            ARouter.getInstance().build("/login/loginMain").navigation()
            finish()
        }
    }

    /**
     *  初始化 tab 栏
     */
    private fun initTab() {
        binding.mViewPager.adapter = mAdapter
        // TabLayout 联动 ViewPage
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager, true, false) { tab, position ->
            if (position == 0) {
                val viewTab = ItemMainHomeTabBinding.inflate(LayoutInflater.from(this))
                viewTab.mTvTabName.text = homeTabText[position]
                viewTab.mIvTab.setImageResource(homeTabIcon[position])
                tab.customView = viewTab.root
            } else {
                val viewTab = ItemMainHomeRightTabBinding.inflate(LayoutInflater.from(this))
                viewTab.mTvTabName.text = homeTabText[position]
                viewTab.mIvTab.setImageResource(homeTabIcon[position])
                tab.customView = viewTab.root
            }
        }.attach()

        binding.mLayoutCreate.singleClick {
            // The popup is destroyed on dismiss, so each click builds a new dialog; the reference
            // is kept only so onStop can dismiss it.
            joinCreateRoomDialog = XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .asCustom(JoinCreateRoomDialog(this))
                .show()
        }

        refreshCreateRoomBtn()
    }

    override fun onResume() {
        super.onResume()
        appDownloadManager?.resume()
    }

    override fun onPause() {
        super.onPause()
        // Released on every pause, not only when this screen is destroyed.
        JoinRoomManager.release()
        appDownloadManager?.onPause()
    }

    override fun onStop() {
        super.onStop()
        joinCreateRoomDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions from leaving the voice room are swallowed so the download cancel on the next
        // line still runs.
        try {
            VoiceManager.leaveRoom()
        } catch (e: Exception) {
        }
        appDownloadManager?.cancel()
    }

    /**
     * 收到注销事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun desktopClueUpdate(event: WriteOffEvent) {
        finish()
    }

    /**
     * 剧场购买成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTheaterAuth(event: BuyTheaterEvent) {
        // Empty or null goodsId values are not forwarded to the theater view model.
        if (!TextUtils.isEmpty(event.goodsId)) {
            buyViewMode.buyTheaterIdLD.value = event.goodsId
        }
    }

    /** 再按一次退出应用 */
    private val mDuration = 2000
    private var mLastTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exitApp() {
        // The first press always shows the toast because mLastTime starts at 0. A press at 10000
        // ms followed by one at 11500 ms differs by 1500 and finishes; a second press at 12500 ms
        // differs by 2500 and shows the toast again.
        if (System.currentTimeMillis() - mLastTime > mDuration) {
            ToastUtils.showShort("再按一次退出${getString(R.string.app_name)}")
            mLastTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // Codes 1 and 3 are raw literals compared against the event code; a null event matches no
        // branch.
        when (event?.code) {
            1 -> {  // 切换首页 tab
                if (binding.mTabLayout.tabCount > 0) binding.mViewPager.setCurrentItem(0, false)
            }
            3 -> {  // 刷新创建房间按钮
                refreshCreateRoomBtn()
            }
            EventCode.DOWNLOADAPK_FAIL -> {  // 升级弹框下载失败
                updateAppPop.setFail()
            }
        }
    }

    private fun refreshCreateRoomBtn() {
    }

    /**
     * Called from UpdateAppPop through the listener set in initObserve; download progress returns
     * through the listener installed by setAppDownloadManager.
     */
    override fun onInstallAppSubmit(apkurl: String) {
        ToastUtils.showLong("开始下载")
        appDownloadManager?.downloadApk(
            apkurl,
            "娱悠悠",
            "娱悠悠",
            "yuyouyou"
        )
    }
}
