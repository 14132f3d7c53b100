/*
 * A bottom popup that lets the host pick a role and one of its ending chapters, shows that
 * chapter's HTML in a WebView, and posts a request to release the ending. onCreate binds the
 * layout and runs initUI, which loads the role list from ResourceManager and builds the chapter
 * picker, web view and role adapter. Callers then call setEndType, which picks a default role and
 * ending id. Picking a role or a chapter updates mRoleId, mFlowId and currentEndId and calls
 * notifyData; notifyData fetches mScriptVO and setContent renders it. The send button calls
 * postEnd, and on success the current script is marked as sent.
 */
package com.garsatix.game.dm.drama

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.ResourceRoleVO
import com.garsatix.game.bean.ScriptVO
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.DialogDmpostendBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.ImageJavaInterface
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseAttachMsg
import com.garsatix.lib_im.base.NotInitException
import com.garsatix.lib_im.yunxing.custom.CustomAttachment
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.garlenex.lib_common.util.WebUtil
import java.io.File

class DMPostPublicEndDialog(mContext: Context) : BottomPopupView(mContext) {

    private val TAG = javaClass.simpleName
    /**
     * Loaded once in initUI. setEndType filters a copy of this list, so the list itself keeps
     * every role.
     */
    var mResourceRoleVOList: ArrayList<ResourceRoleVO>? = null
    /**
     * Stays -1 until setEndType runs. A value of 1 hides the role list and makes notifyData use
     * the public-end lookup; any other value shows the list.
     */
    private var mEndType = -1
    var mFlowId: String? = null
    /**
     * flowChildId of the ending in view. It is cleared when another role is picked and set by the
     * chapter picker, initData, or setContent for type 6 scripts.
     */
    private var currentEndId: String? = null
    var mScriptVO: ScriptVO? = null
    var mRoleId: String? = null
    private lateinit var mRoleAdapter: DramaRoleAdapter
    private var imageJavaInterface: ImageJavaInterface? = null
    /**
     * Image URLs taken from the current content in setContent. They are passed to the JavaScript
     * bridge once the page finishes loading.
     */
    private var imageList: ArrayList<String>? = null
    private var mSoundAdapter: GameSoundAdapter? = null
    private var mDmSelectChapterDialog: DmSelectChapterDialog? = null
    /**
     * Built on the first showDmSelectChapterDialog call and reused after that.
     */
    private var mDmSelectChapterPop: BasePopupView? = null
    private var isCanSendEnd = false

    private var loadingDialog: LoadingPopupView? = null

    private var notifyOperateListener: ((CustomOperationAttachment.TYPE) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dmpostend
    }

    private lateinit var binding: DialogDmpostendBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogDmpostendBinding.bind(popupImplView)
        initUI()
        initEvent()
    }

    /**
     * Must run after onCreate, because it uses binding and the lateinit mRoleAdapter. initData
     * sees the unfiltered list, so the default role is chosen before filtering.
     */
    fun setEndType(endType: Int, mFlowId: String?) {
        Logger.i("弹窗set")
        mEndType = endType
        this.mFlowId = mFlowId
        if (endType == 1) {
            binding.mRvPerson.visibility = View.GONE
        } else {
            binding.mRvPerson.visibility = View.VISIBLE
        }
        initData(mResourceRoleVOList)
        // Walks backwards so that removing a role does not shift the indices still to be visited.
        // A copy of the list is filtered to the roles that have a script with id mFlowId.
        val filteredList = ArrayList(mResourceRoleVOList!!)
        // Example: roles A (scripts f1, f2) and B (f3) with mFlowId f1 leave only A in the
        // adapter.
        for (i in filteredList.indices.reversed()) {
            val resourceRoleVO = filteredList[i]
            var have = false
            for (scriptVO in resourceRoleVO.scriptVOList) {
                if (scriptVO.id == mFlowId) {
                    have = true
                }
            }
            if (!have) {
                filteredList.remove(resourceRoleVO)
            }
        }
        mRoleAdapter.setMListData(filteredList)
        binding.mRvPerson.adapter = mRoleAdapter
    }

    fun notifyData() {
        // Before onCreate, binding does not exist yet, so the call does nothing.
        if (!isCreated) {
            return
        }
        // Both lookups take the same role, flow, type and current ending id. A null result leaves
        // the title empty, and setContent then does nothing.
        mScriptVO = if (mEndType == 1) {
            ResourceManager.getPartContentByRoleForPublicEnd(mRoleId, mFlowId, mEndType, currentEndId)
        } else {
            ResourceManager.getPartContentByRole(mRoleId, mFlowId, mEndType, currentEndId)
        }


        binding.tvChaptname.text = mScriptVO?.name
        setContent()
    }

    /**
     * Returns the first selected role whose dmHandbook is non-empty. It returns null when the
     * adapter has no list or no role matches.
     */
    private fun getDMHandbookRoleVO(): ResourceRoleVO? {
        if (mRoleAdapter.mListData != null) {
            for (roleVO in mRoleAdapter.mListData!!) {
                if (roleVO.isSelected && !TextUtils.isEmpty(roleVO.dmHandbook)) {
                    return roleVO
                }
            }
        }
        return null
    }

    fun showDmSelectChapterDialog(dataList: ArrayList<ScriptVO>) {
        // On the first call the dialog's view does not exist yet, so the data is delivered in
        // onCreated. Later calls set the data directly on the existing dialog.
        if (mDmSelectChapterPop == null) {
            mDmSelectChapterPop = XPopup.Builder(context)
                .atView(binding.rlEnd)
                .hasShadowBg(false)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated(popupView: BasePopupView?) {
                        mDmSelectChapterDialog?.setData(dataList)
                    }
                })
                .asCustom(mDmSelectChapterDialog)
        }else{
            mDmSelectChapterDialog?.setData(dataList)
        }
        mDmSelectChapterPop?.show()
}

private fun initUI() {
    mResourceRoleVOList = ResourceManager.getResourceRoleVOList() as ArrayList<ResourceRoleVO>
    mDmSelectChapterDialog = DmSelectChapterDialog(context)
    // Switching chapter replaces the script and flow id. currentEndId changes only when the chosen
    // chapter carries an ending; otherwise the previous id is kept for the notifyData lookup.
    mDmSelectChapterDialog!!.setOnChapterSelectListener(object : DmSelectChapterDialog.OnChapterSelectListener{
        override fun onChapterItemClick(scriptVO: ScriptVO) {
            mScriptVO = scriptVO
            binding.tvChaptname.text = scriptVO.name
            mFlowId = scriptVO.id
            if (scriptVO.endVO != null){
                currentEndId = scriptVO.endVO?.flowChildId
                Logger.i("结局 currentendId:$currentEndId")
            }
            notifyData()
        }
    })
    initWebView()

    binding.rlEnd.singleClick {
        // Nothing opens when the lookup returns null.
        ResourceManager.getPeronEndForRolIdFlowId(mRoleId, mFlowId, mEndType)?.let { showDmSelectChapterDialog(it) }
    }
    binding.mRvPerson.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    binding.mRvPerson.addItemDecoration(
        DividerItemDecoration(
            1,
            resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_20)
        )
    )
    mRoleAdapter = DramaRoleAdapter(context, object : ItemCallPosition() {


        // Keeps exactly one role selected. It clears currentEndId so the ending of the previous
        // role is not carried into the new lookup.
        override fun getItemPosition(position: Int) {
            if (mRoleAdapter.mListData != null) {
                for ((i, resourceRoleVO) in mRoleAdapter.mListData!!.withIndex()) {
                    if (i == position) {
                        mRoleId = resourceRoleVO.id
                        currentEndId = null
                        resourceRoleVO.setSelected(true)
                    } else {
                        resourceRoleVO.setSelected(false)
                    }
                }
                mRoleAdapter.notifyDataSetChanged()
                notifyData()
            }

        }
    })
}

/**
 * The candidate is the first role without a dmHandbook. It becomes selected only if one of its
 * scripts has an ending whose type equals mEndType. The break after the first match means
 * notifyData runs at most once.
 */
private fun initData(resourceRoleVOList: List<ResourceRoleVO>?) {
    if (resourceRoleVOList.isNullOrEmpty()) {
        return
    }
    val firstRoleVO = getFirstRoleVOData(resourceRoleVOList)
    if (firstRoleVO == null || firstRoleVO.scriptVOList.isNullOrEmpty()) {
        return
    }

    // 先找到是否有发放结局来决定第一个默认的角色
    for (scriptVO in firstRoleVO.scriptVOList) {
        if (scriptVO.endVO != null) {
            if (scriptVO.endVO?.type == mEndType) {
                mRoleId = firstRoleVO.id
                val peronEndForRolIdFlowId: List<ScriptVO>? =
                    ResourceManager.getPeronEndForRolIdFlowId(mRoleId, mFlowId, mEndType)
                //当前结局不在列表中时默认选第一个结局
                if (peronEndForRolIdFlowId != null){
                    var linqiuEndhasSend = false
                    // The first listed ending is the fallback choice.
                    var scriptVO = peronEndForRolIdFlowId[0]
                    // Sets the flag when currentEndId appears among the listed endings.
                    for (vo in peronEndForRolIdFlowId) {
                        if (currentEndId != null){
                            if (currentEndId == vo.endVO?.flowChildId){
                                linqiuEndhasSend = true
                            }
                        }
                    }
                    // Example: with endings [e1, e2] of type 1, a currentEndId of e2 stays e2,
                    // while e9 or null becomes e1. If the first entry is not type 1, currentEndId
                    // is left unchanged.
                    if (scriptVO.endVO != null && scriptVO.endVO!!.type == 1) {
                        if (currentEndId == null ){
                            currentEndId = scriptVO.endVO?.flowChildId
                        }else {
                            if (!linqiuEndhasSend){
                                currentEndId = scriptVO.endVO?.flowChildId
                            }
                        }
                    }

                }
                firstRoleVO.isSelected = true
                notifyData()
                break
            }
        }
    }

}

/**
 * Returns the first role whose dmHandbook is null or empty, or null if every role has one.
 */
private fun getFirstRoleVOData(mResourceRoleVOList: List<ResourceRoleVO>): ResourceRoleVO? {
    for (resourceRoleVO in mResourceRoleVOList) {
        if (TextUtils.isEmpty(resourceRoleVO.dmHandbook)) {
            return resourceRoleVO
        }
    }
    return null
}

private fun initEvent() {
    binding.mIvDramaClose.singleClick {
        dismiss()
    }
    binding.mTvSendEnd.singleClick {
        // Only scripts that carry an ending can be sent; other scripts show a toast. A missing
        // script id or role returns silently.
        if (mScriptVO?.endVO == null) {
            ToastUtils.showShort("只能发放结局")
            return@singleClick
        }
        if (mScriptVO?.id == null || mRoleId == null) {
            return@singleClick
        }

        // Runs only after the request awaits successfully. If the request throws, the block is
        // skipped and the button keeps its state.
        postEnd {
            mScriptVO?.isSend = true
            binding.mTvSendEnd.isEnabled = false
            binding.mTvSendEnd.text = "此结局已发放"
            ToastUtils.showLong("发放成功")
        }
    }
}

private fun postEnd(result: () -> Unit) {
    // The request scope follows popupContentView.
    popupContentView.scopeNetLife {
        // The JSON body always includes flowChildId when an ending is present. roleId is added
        // only for type 2 endings, and roomId and flowId only when they are non-null.
        val await = Post<NullParamBean>("/yxh/compere/room/game/flow/end/open") {
            val map = HashMap<String, String>()
            if (mScriptVO?.endVO != null) {
                if (mScriptVO?.endVO!!.type == 2) {
                    if (mRoleId != null) {
                        map["roleId"] = mRoleId!!
                    }
                }
                map["flowChildId"] = mScriptVO?.endVO!!.flowChildId
            }
            val gameRoomId: String? = UserInfo.gameRoomId
            if (gameRoomId != null) {
                map["roomId"] = gameRoomId
            }
            if (mFlowId != null) {
                map["flowId"] = mFlowId!!
            }
            json(map)
        }.await()
        LogUtils.e("postEnd")
        result()
    }
}

private fun initWebView() {
    val webView = binding.mTvDramaContent
    // Consuming long clicks keeps the default text-selection menu from appearing.
    webView.setOnLongClickListener { true }
    webView.setBackgroundColor(0) // 设置背景色
    webView.overScrollMode = View.OVER_SCROLL_NEVER
    webView.isNestedScrollingEnabled = false
    val webSettings: WebSettings = webView.getSettings()
    webSettings.setSupportZoom(false)
    webSettings.builtInZoomControls = false
    webSettings.displayZoomControls = false
    // Fixed at 100 so the system font scale does not resize the content.
    webSettings.textZoom = 100
    webSettings.savePassword = false
    webSettings.allowFileAccess = true
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.javaScriptEnabled = true
    webSettings.loadsImagesAutomatically = true
    webSettings.blockNetworkImage = false
    webSettings.defaultTextEncodingName = "utf-8"
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    webSettings.domStorageEnabled = true
    webSettings.databaseEnabled = true
    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.setAppCacheEnabled(true)
    webSettings.blockNetworkImage = false
    val context = webView.getContext()
    webSettings.allowFileAccessFromFileURLs = false
    webSettings.allowUniversalAccessFromFileURLs = false
    //cacheModel 缓存主目录
    val cacheModel = WebUtil.getWebViewCachePath(context)
    val file = File(cacheModel)
    // Creates the cache directory when it is missing, before it is passed to setAppCachePath.
    if (!file.exists() && !file.isDirectory) {
        file.mkdirs()
    }
    webSettings.setAppCachePath(cacheModel)
    imageJavaInterface = ImageJavaInterface(this.context)
    // JavaScript和java交互接口
    webView.addJavascriptInterface(imageJavaInterface!!, "imageListener")

    binding.mTvDramaContent.setWebViewClient(object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Each page load shows the shared loading popup, and onPageFinished hides it.
            showLoadingDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
            // The list is handed over after loading, so the bridge holds the images of the page
            // just rendered.
            imageJavaInterface?.setImageList(imageList)
        }
    })
}

private fun showLoadingDialog() {
    // Only one loading popup is created. It is not shown again while it is already visible.
    if (loadingDialog != null && loadingDialog!!.isShow) {
        return
    }

    if (loadingDialog == null) {
        loadingDialog = XPopup.Builder(context)
            .isViewMode(true)
            .isLightNavigationBar(true)
            .asLoading("加载中，请稍候！", LoadingPopupView.Style.ProgressBar)
    }
    loadingDialog?.show()
}

/**
 * 隐藏正在加载对话框
 */
private fun dismissLoadingDialog() {
    if (loadingDialog != null) {
        loadingDialog?.smartDismiss()
    }
}

@Throws(NotInitException::class)
private fun sendMsg(attachment: CustomAttachment) {
    IMManager.sendCustomChatMsg(null, attachment as BaseAttachMsg)
}

private fun setContent() {
    mScriptVO?.let {
        binding.mTvDramaTitle.text = it.name
        var content: String? = ""
        // The script type picks the source: 2 reading, 4 theatre, 6 ending, and type 6 also
        // updates currentEndId. Other types keep the empty string, so a blank page loads. The
        // placeholder text appears only when the chosen field is null, for example type 6 with no
        // endVO.
        when (it.type) {
            2 -> content = it.readVO?.content
            4 -> content = it.theatreVO?.content
            6 -> {
                currentEndId = it.endVO?.flowChildId
                content = it.endVO?.content
            }
        }
        imageList = WebUtil.getImageList(content)
        // Content is recoloured to #a7a7a7 and loaded with no base URL.
        binding.mTvDramaContent.loadDataWithBaseURL(
            null, WebUtil.setTextColor(
                WebUtil.getNewData(content ?: "暂无内容"),
                "#a7a7a7"
            ), "text/html", "utf-8", null
        )
        // Resets the scroll position so each new chapter starts at the top.
        binding.svDramaContent.scrollTo(0, 0)
        Logger.i("isSend:"  + mScriptVO?.isSend);
        mScriptVO?.let {
            // The button state follows isSend, so a script that was already sent stays disabled
            // when shown again.
            if (!it.isSend) {
                binding.mTvSendEnd.isEnabled = true
                binding.mTvSendEnd.text = "发放"
            } else {
                binding.mTvSendEnd.isEnabled = false
                binding.mTvSendEnd.text = "此结局已发放"
            }
        }
    }
}

override fun beforeDismiss() {
    super.beforeDismiss()
    // Hides the loading popup and pauses the web view while the popup is not visible.
    dismissLoadingDialog()
    binding.mTvDramaContent.onPause()
}

override fun beforeShow() {
    super.beforeShow()
    // binding may not exist yet the first time the popup is shown.
    if (this::binding.isInitialized) {
        binding.mTvDramaContent.onResume()
    }
}

override fun onDestroy() {
    super.onDestroy()
    LogUtils.e("onDestroy")
    // Destroys the web view. release does the same for callers and also releases the image bridge,
    // but only once binding exists.
    binding.mTvDramaContent.destroy()
}

public fun release() {
    if (this::binding.isInitialized) {
        binding.mTvDramaContent.destroy()
        imageJavaInterface?.release()
    }
}

override fun getMaxHeight(): Int {
    // Example: a 2000 px screen gives a maximum height of 1700 px.
    return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
}

public fun getNotifyOperateListener(): ((CustomOperationAttachment.TYPE) -> Unit)? {
    return notifyOperateListener
}

public fun setNotifyOperateListener(notifyOperateListener: ((CustomOperationAttachment.TYPE) -> Unit)?) {
    this.notifyOperateListener = notifyOperateListener
}
}
