/*
 * A bottom popup that shows one role's script text for one section in a WebView, with a horizontal
 * role picker, a chapter picker bubble and a microphone toggle. initUI fills the role list from
 * ResourceManager and selects the first role. notifyData runs on beforeShow and after each role or
 * chapter pick: it reloads the content for the current role and flow id, copies role names and
 * avatars from the section, and renders the HTML through setContent. The mic toggle writes the
 * shared Constants.micState and reports it through notifyOperateListener, while release destroys
 * the WebView and the image bridge.
 */
package com.garsatix.game.dm.drama

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.Section
import com.garsatix.game.bean.SectionDetail
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.DialogGamePartBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.ImageJavaInterface
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.garlenex.lib_common.util.WebUtil
import java.io.File

class DMDramaDialog constructor(mContext: Context) : BottomPopupView(mContext) {

    private val TAG = javaClass.simpleName

    /**
     * Content for the current mRoleId and mFlowId pair, replaced on every notifyData; while it is
     * null, setContent does nothing and the previous page stays.
     */
    private var mScriptVO: SectionDetail? = null
    private var loadingDialog: LoadingPopupView? = null
    /**
     * Set to the first role by initData and changed by role taps, then read by notifyData and
     * passed to the chapter dialog.
     */
    var mRoleId: String? = null
    private var mFlowId: String? = null
    /**
     * Image list taken from the last loaded content; a non-empty list makes page start show the
     * loading popup, and on page finish it is handed to the JS bridge.
     */
    private var imageList: ArrayList<String>? = null
    private var imageJavaInterface: ImageJavaInterface? = null
    lateinit var mRoleAdapter: DramaRoleAdapter
    private lateinit var binding: DialogGamePartBinding
    /**
     * Invoked with MIC after each mic toggle, once Constants.micState already holds the new value.
     */
    var notifyOperateListener: ((type: CustomOperationAttachment.TYPE) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_game_part

    override fun onCreate() {
        super.onCreate()
        // binding must be assigned before initUI, because initWebView and the adapter setup read
        // it.
        binding = DialogGamePartBinding.bind(popupImplView)
        initUI()
        initEvent()
    }

    fun release() {
        // If onCreate never ran there is no WebView to destroy, and imageJavaInterface is only
        // built inside initWebView.
        if (::binding.isInitialized) {
            binding.mTvDramaContent.destroy()
            imageJavaInterface?.release()
        }
    }

    fun setFlowId(flowId: String?) {
        this.mFlowId = flowId
    }

    fun notifyData() {
        // Before the popup is created, binding and mRoleAdapter are still uninitialized, so such
        // calls return here.
        if (!isCreated) {
            return
        }
        binding.mIvMic.setImageResource(
            if (Constants.micState) {
                R.drawable.icon_step_microphone
            } else {
                R.drawable.icon_step_disable_microphone
            }
        )
        // Resets the scroll so new content starts at the top.
        binding.mNestedScroll.scrollTo(0, 0)
        // Fetched again on each call, so a role or chapter change shows the matching text.
        mScriptVO = ResourceManager.getPartContentByRoleAndSection(mRoleId, mFlowId)
        // Without a flow id the role names are not refreshed, but the content is still set below.
        mFlowId?.let {
            val section = ResourceManager.getSectionById(it)
            val list = mRoleAdapter.mListData
            // Each listed role takes its name and avatar from the section detail whose roleId
            // equals its id; roles with no match keep their old values, and if several details
            // match, the last one wins.
            list?.forEach { data ->
                if (section != null) {
                    section.goodsSectionDetailList?.forEach { detail ->
                        if (data.id == detail.roleId) {
                            data.name = detail.name
                            data.avatar = detail.avatar
                        }
                    }
                }
            }
            mRoleAdapter.notifyDataSetChanged()
        }
        setContent()
    }

    /**
     * Configures the WebView once from initUI: long-press, zoom and edge bounce are off, and JS is
     * on so pages can call the imageListener bridge.
     */
    private fun initWebView() = binding.mTvDramaContent.run {
        //禁止长按事件
        setOnLongClickListener { true }
        setBackgroundColor(Color.TRANSPARENT)//背景透明
        //禁止滑动到头部底部时的回弹
        overScrollMode = WebView.OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false//禁止嵌套滑动
        //缩放操作
        settings.setSupportZoom(false) //关闭缩放
        settings.builtInZoomControls = false
        //隐藏原生的缩放控件
        settings.displayZoomControls = false
        //文字大小自适应
        settings.textZoom = 100
        // 不保存密码
        settings.savePassword = false
        // 启用文件访问
        settings.allowFileAccess = true
        //允许 JS 自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //允许 js 在 WebView 中运行
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        settings.defaultTextEncodingName = "utf-8"
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        //启用本地存储（html5 localStorage）
        settings.domStorageEnabled = true
        //设置数据库是否可用
        settings.databaseEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        //是否开启应用程序Cache功能
        settings.setAppCacheEnabled(true)
        settings.blockNetworkImage = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        //WebView 缓存目录
        val appCachePath = WebUtil.getWebViewCachePath(context)
        val appCacheDir = File(appCachePath)
        // Creates the cache directory if it is missing, before its path is handed to the settings.
        if (!appCacheDir.exists() && !appCacheDir.isDirectory) {
            appCacheDir.mkdirs()
        }
        // 设置应用的缓存路径
        settings.setAppCachePath(appCachePath)
        imageJavaInterface = ImageJavaInterface(this@DMDramaDialog.context)
        binding.mTvDramaContent.addJavascriptInterface(imageJavaInterface!!, "imageListener")
        // Ties the loading popup to the page load and passes the image list to the bridge once
        // loading ends.
        binding.mTvDramaContent.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loading popup appears only when the content has images.
                if (!imageList.isNullOrEmpty()) {
                    showLoadingDialog()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissLoadingDialog()
                // imageList is set in setContent before loadDataWithBaseURL, so the bridge gets
                // the list for the page that just finished.
                imageJavaInterface?.setImageList(imageList)
            }
        }
    }

    private fun showLoadingDialog() {
        // Returns while the popup is already showing, so repeated page starts don't stack popups;
        // the popup is built lazily once and reused.
        if (null != loadingDialog && loadingDialog?.isShow == true) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(context).isViewMode(true).isLightNavigationBar(true)
                .asLoading("加载中，请稍候！", LoadingPopupView.Style.ProgressBar)
        }
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.smartDismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initUI() {
        // The same GoodsRole objects go to the adapter, so isSelected changes made here show after
        // notifyDataSetChanged.
        val resourceRoleVOList = ResourceManager.getAllRoleList()
        binding.mRvPerson.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.mRvPerson.addItemDecoration(
            DividerItemDecoration(1, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10))
        )
        initWebView()
        mRoleAdapter = DramaRoleAdapter(context, object : ItemCallPosition {
            // Marks only the tapped index as selected and stores its id as mRoleId, then
            // notifyData reloads the content for that role.
            override fun getItemPosition(position: Int) {
                resourceRoleVOList?.forEachIndexed { index, item ->
                    if (index == position) {
                        mRoleId = item.id
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }
                mRoleAdapter.notifyDataSetChanged()
                notifyData()
            }
        })
        mRoleAdapter.mListData = resourceRoleVOList
        binding.mRvPerson.adapter = mRoleAdapter
        binding.mRvPerson.visibility = View.VISIBLE
        // Runs after the adapter exists, because initData notifies it.
        initData(resourceRoleVOList)
    }

    private fun initData(resourceRoleVOList: List<GoodsRole>?) {

        // A null or empty list leaves mRoleId null.
        resourceRoleVOList?.let { list ->
            if (list.isNotEmpty()) {
                val resourceRoleVO = resourceRoleVOList[0]
                mRoleId = resourceRoleVO.id
                resourceRoleVO.isSelected = true
                mRoleAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEvent() {
        singleClick(binding.mIvDramaClose) {
            dismiss()
        }
        singleClick(binding.root) {
            dismiss()
        }
        singleClick(binding.mConstraint) {
        }
        singleClick(binding.mTvDramaChapter) {
            showChapterDialog()
        }
        singleClick(binding.mIvMic) {
            // Flips the shared flag and swaps the icon to match before reporting.
            if (Constants.micState) {
                Constants.micState = false
                binding.mIvMic.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mIvMic.setImageResource(R.drawable.icon_step_microphone)
            }
            notifyOperateListener?.invoke(CustomOperationAttachment.TYPE.MIC)
        }
    }

    private fun showChapterDialog() {
        val mContext = context
        // The chapter dialog gets the current role and flow; picking a section switches mFlowId
        // and reloads the content.
        val dialog = DMChapterDialog(mContext, mRoleId, mFlowId)
        dialog.callback = (object : CallbackData<Section> {
            override fun getData(data: Section) {
                mFlowId = data.id
                notifyData()
            }
        })
        // Shown as a bubble anchored to the chapter title and offset below it.
        XPopup.Builder(mContext)
            .atView(binding.mTvDramaChapter)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isFitsNotchScreen(true)
            .isCenterHorizontal(true)
            .offsetY(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_24))
            .asCustom(
                dialog.setBubbleBgColor(Color.parseColor("#E5454545"))
                    .setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12))
                    .setArrowWidth(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_24))
                    .setArrowHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11))
            )
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun setContent() = mScriptVO?.run {
        binding.mTvDramaTitle.text = goodsSectionName
        // Images are read from the raw content, before the fallback text is applied.
        imageList = WebUtil.getImageList(content)
        // Null content is shown as the placeholder text instead.
        val content1 = content ?: "暂无内容"
        val newData = WebUtil.getNewData(content1)
        val data = WebUtil.setTextColorBlack(newData)
        // A null base URL is used, so the page has no origin of its own.
        binding.mTvDramaContent.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        val list = mRoleAdapter.mListData
        list?.forEach { }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Closes any loading popup and pauses the WebView while hidden; beforeShow resumes it.
        dismissLoadingDialog()
        binding.mTvDramaContent.onPause()
    }

    override fun beforeShow() {
        super.beforeShow()
        // On the first show, onCreate may not have set binding yet.
        if (::binding.isInitialized) {
            binding.mTvDramaContent.onResume()
        }
        // Refreshes on every show, so mic state and flow id changes made while hidden are picked
        // up.
        notifyData()
    }
}
