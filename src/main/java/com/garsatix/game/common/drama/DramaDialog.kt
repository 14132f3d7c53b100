/*
 * Shows one script section as HTML in a bottom popup, with a bubble chapter picker, a mic toggle
 * and a button that leads to the mission view. setSectionIds stores the section list and picks the
 * current id, then calls notifyData. notifyData updates the unread badge and the status button,
 * and loads a section only when the id has changed. setContent renders the section into the
 * WebView and reports it as read to the server. notifyData does nothing before onCreate binds the
 * views, and onCreate does not call it, so data set earlier appears only on a later notifyData
 * call.
 */
package com.garsatix.game.common.drama

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.Section
import com.garsatix.game.bean.SectionDetail
import com.garsatix.game.bean.SendSectionIds
import com.garsatix.game.databinding.DialogGameDramaBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.ImageJavaInterface
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.garlenex.lib_common.util.WebUtil
import java.io.File

class DramaDialog(mContext: Context) : BottomPopupView(mContext) {

    private lateinit var binding: DialogGameDramaBinding
    private var mSectionId: String? = null
    /**
     * Holds the id that was last rendered, so notifyData can skip reloading the same section.
     */
    private var mLastSectionId: String? = null
    private var mRoleId: String? = null
    private var roomId: String? = null
    /**
     * Called with TYPE.MIC after the shared Constants.micState has been flipped.
     */
    var notifyOperateListener: ((operateType: CustomOperationAttachment.TYPE) -> Unit)? = null

    private var sectionIds: List<SendSectionIds>? = null
    private var mChapterDialog: ChapterDialog? = null
    private var loadingDialog: LoadingPopupView? = null
    private var imageList: ArrayList<String>? = null
    private var imageJavaInterface: ImageJavaInterface? = null
    /**
     * When false, a mic tap only shows a toast; nothing else changes.
     */
    private var isCanOperateMic: Boolean = true

    var seeMissionListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_drama
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only from here on, so beforeShow and release check isInitialized
        // before touching it.
        binding = DialogGameDramaBinding.bind(popupImplView)
        initEvent()
    }

    fun setRoleId(roleId: String?, roomId: String) {
        this.roomId = roomId
        this.mRoleId = roleId
    }

    /**
     * The setter only stores and logs the id; the caller must call notifyData to render it.
     */
    var sectionId: String?
        get() = mSectionId
        set(sectionId) {
            mSectionId = sectionId
            LogUtils.e(sectionId)
        }

    fun notifyData() {
        if (!isCreated) return

        binding.mIvHasNewChapter.visibility = View.GONE
        // Marks the current section as read locally and enables the status button only if that
        // section is not finishRead. The badge appears if any other section has readFlag 0: with
        // A(readFlag 0) and current B, B becomes 1 and the badge shows because of A.
        sectionIds?.forEach {
            if (it.id == mSectionId) {
                it.readFlag = 1
                binding.mTvDramaStatus.isEnabled = !it.finishRead
            }
            if (it.readFlag == 0 && it.id != mSectionId) {
                binding.mIvHasNewChapter.visibility = View.VISIBLE
            }
        }

        // Returns only for a non-null id equal to the last one, so a null id re-renders the empty
        // state on every call.
        if (mSectionId != null && mSectionId == mLastSectionId) return

        mLastSectionId = mSectionId

        //滚动到开头
        binding.mNestedScroll.scrollTo(0, 0)
        // A null detail from ResourceManager falls through to the empty view in setContent.
        setContent(ResourceManager.getSectionDetailById(mSectionId, mRoleId))
    }

    private fun initEvent() {
        initWebView()
        singleClick(binding.mIvDramaClose) {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        singleClick(binding.mConstraint) {

        }
        singleClick(binding.root) {
            dismiss()
        }

        singleClick(binding.mTvDramaStatus) {
            // Stays disabled until notifyData re-enables it for a current section that is not
            // finishRead.
            binding.mTvDramaStatus.isEnabled = false
            seeMissionListener?.invoke()
            dismiss()
        }

        singleClick(binding.mTvDramaChapter) {
            showChapterDialog()
        }

        binding.mFloatLayout.finalOffsets = 16

        singleClick(binding.mDragView) {
            if (!isCanOperateMic) {
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            // Constants.micState is global state, and the icon is updated to match the new value.
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            notifyOperateListener?.invoke(CustomOperationAttachment.TYPE.MIC)
        }
    }

    override fun onShow() {
        super.onShow()
        // Syncs the icon with Constants.micState as it stands when the popup is shown.
        binding.mDragView.setImageResource(if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
    }

    private fun showChapterDialog() {
        // The old picker is always dismissed and dropped, so the new one is built with the current
        // ids and selection.
        if (null != mChapterDialog) {
            mChapterDialog?.dismiss()
            mChapterDialog = null
        }

        // With no sections, the old picker is still closed but no new one is shown.
        if (sectionIds.isNullOrEmpty()) return

        mChapterDialog = ChapterDialog(context, mRoleId, mSectionId, sectionIds)
        mChapterDialog?.callback = (object : CallbackData<Section> {
            override fun getData(t: Section) {
                // The new id differs from mLastSectionId, so notifyData loads the picked section.
                mSectionId = t.id
                notifyData()
            }
        })

        // Anchors the bubble to the chapter button, centered horizontally and offset by dp_24 on
        // the Y axis.
        XPopup
            .Builder(context)
            .atView(binding.mTvDramaChapter)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isFitsNotchScreen(true)
            .isCenterHorizontal(true)
            .offsetY(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_24))
            .asCustom(
                mChapterDialog
                    ?.setBubbleBgColor(Color.parseColor("#E5454545"))
                    ?.setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12))
                    ?.setArrowWidth(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_24))
                    ?.setArrowHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11))
            )
            .show()
    }

    fun setCanOperateMic(canOperateMic: Boolean) {
        isCanOperateMic = canOperateMic
    }

    private fun setContent(scriptVO: SectionDetail?) {
        if (scriptVO == null) {
            binding.mTvDramaTitle.text = "剧本"
            // Clearing the list keeps onPageStarted from showing the loading popup for stale
            // images.
            imageList = null
            binding.mLLEmpty.visibility = View.VISIBLE
            return
        }

        binding.mLLEmpty.visibility = View.GONE

        binding.mTvDramaTitle.text = scriptVO.goodsSectionName
        // The images are collected before loading so the WebViewClient callbacks see this
        // section's list.
        imageList = WebUtil.getImageList(scriptVO.content)
        binding.mTvDramaContent.loadDataWithBaseURL(
            null,
            WebUtil.setTextColor(WebUtil.getNewData(scriptVO.content ?: "暂无内容")),
            "text/html",
            "utf-8",
            null
        )

        //标记当前剧本章节已阅
        sectionReadFlag(scriptVO.goodsSectionId)
    }

    /**
     * 初始化 WebView
     */
    private fun initWebView() {
        binding.mTvDramaContent.apply {
            // Returning true consumes long presses, so the WebView's default long-press handling
            // never runs.
            this.setOnLongClickListener { true }
            // A background color of 0 is fully transparent, letting the popup's background show
            // through.
            this.setBackgroundColor(0)
            overScrollMode = WebView.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            this.settings.setSupportZoom(false)
            this.settings.builtInZoomControls = false
            this.settings.displayZoomControls = false
            // Fixed at 100 so the system font scale does not resize the script text.
            this.settings.textZoom = 100
            this.settings.savePassword = false
            this.settings.allowFileAccess = true
            this.settings.javaScriptCanOpenWindowsAutomatically = true //允许JS自动打开窗口
            this.settings.javaScriptEnabled = true
            this.settings.loadsImagesAutomatically = true
            this.settings.blockNetworkImage = false //图片加载
            this.settings.defaultTextEncodingName = "utf-8"
            this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // 开启 DOM storage API 功能
            this.settings.domStorageEnabled = true
            //开启 database storage API 功能
            this.settings.databaseEnabled = true

            this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            this.settings.cacheMode = WebSettings.LOAD_DEFAULT
            this.settings.setAppCacheEnabled(true)
            this.settings.blockNetworkImage = false
            this.settings.allowFileAccessFromFileURLs = false
            this.settings.allowUniversalAccessFromFileURLs = false

            val cacheDirPath = WebUtil.getWebViewCachePath(context)
            this.settings.setAppCachePath(cacheDirPath)
            val cacheFile = File(cacheDirPath)
            // Creates the cache directory if it is missing before the WebView uses it.
            if (!cacheFile.exists() && !cacheFile.isDirectory) {
                cacheFile.mkdirs()
            }

            imageJavaInterface = ImageJavaInterface(context)
            // Page script reaches this object under the name "imageListener"; the field is kept so
            // release can free it.
            binding.mTvDramaContent.addJavascriptInterface(imageJavaInterface!!, "imageListener")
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
                    // Always dismisses, then hands the image list to the JS interface once the
                    // page is ready.
                    dismissLoadingDialog()
                    imageJavaInterface?.setImageList(imageList)
                }
            }
        }
    }

    private fun showLoadingDialog() {
        // One LoadingPopupView is reused, and calling this while it is already showing does
        // nothing.
        if (null != loadingDialog && loadingDialog?.isShow == true) return

        if (null == loadingDialog) {
            loadingDialog = XPopup.Builder(context)
                .isViewMode(true)
                .isLightNavigationBar(true)
                .asLoading(
                    "加载中，请稍候！",
                    LoadingPopupView.Style.ProgressBar
                )
        }

        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.smartDismiss()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        dismissLoadingDialog()
        // Pauses the WebView while hidden; beforeShow resumes it.
        binding.mTvDramaContent.onPause()
        // The chapter picker is closed together with this popup.
        mChapterDialog?.dismiss()
        mChapterDialog = null
    }

    override fun beforeShow() {
        super.beforeShow()
        // beforeShow can run before onCreate, when the binding is not yet set.
        if (!this::binding.isInitialized) return

        binding.mTvDramaContent.onResume()
        binding.mFloatLayout.moveToLastPosition(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
        // Frees the WebView when the popup itself is destroyed.
        binding.mTvDramaContent.destroy()
    }

    /**
     * Can be called at any time; before onCreate it returns without touching the WebView or the JS
     * interface.
     */
    fun release() {
        if (!this::binding.isInitialized) return
        binding.mTvDramaContent.destroy()
        imageJavaInterface?.release()
    }

    fun setSectionIds(ids: List<SendSectionIds>?) {
        this.sectionIds = ids
        val sectionIdList = this.sectionIds?.map { it.id }
        // Keeps the current id only if the new list contains it. For current "3" and ids [1, 2],
        // the id is cleared and then set to "2", the last entry. An empty or null list leaves it
        // null, so notifyData shows the empty state.
        val keptIds = this.sectionIds?.map { it.id }?.filter { it == mSectionId }
        if (keptIds.isNullOrEmpty()) {
            mSectionId = null
        }
        if (!this.sectionIds.isNullOrEmpty()) {
            if (mSectionId.isNullOrEmpty()) {
                mSectionId = sectionIdList?.last()
            }
        }
        notifyData()

        // Rebuilds an open picker so it lists the new sections.
        if (null != mChapterDialog && mChapterDialog?.isShow == true) {
            showChapterDialog()
        }
    }

    /**
     * 当前阅读的章节 id
     */
    private fun sectionReadFlag(id: String) {
        // Runs the request in a network scope tied to the popup container; the response is only
        // logged.
        bottomPopupContainer.scopeNetLife {
            val res: NullParamBean = Get<NullParamBean>("/yxh/goodsSection/goodsSectionReadFlag") {
                setQuery("roomId", roomId)
                setQuery("id", id)
            }.await()
            LogUtils.e(res)
        }
    }

}
