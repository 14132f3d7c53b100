/*
 * A bottom sheet that lets the game host pick a role and an ending chapter, preview that ending's
 * HTML text in a WebView and send the ending to the room over the network. onCreate binds the
 * layout and runs initUI and initEvent, and only after that may callers use setEndType to build
 * the role row. setEndType, role taps and chapter picks all lead to notifyData, which asks
 * ResourceManager for the ScriptVO matching mRoleId, mFlowId, mEndType and currentEndId, then
 * renders it through setContent. The send button posts the shown ScriptVO's ending and marks it
 * sent, and the WebView is paused on dismiss, resumed on show and destroyed in onDestroy or
 * release.
 */
package com.garsatix.game.dm.drama

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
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

class DMPostEndDialog(mContext: Context) :
    BottomPopupView(mContext) {
    /**
     * Bound in onCreate, so any method touching views before that throws, which is why beforeShow
     * and release check isInitialized first.
     */
    lateinit var binding: DialogDmpostendBinding
    private var mDmSelectChapterPop: BasePopupView? = null
    /**
     * Created once in initUI and reused; its popup wrapper mDmSelectChapterPop is built lazily on
     * the first chapter click.
     */
    private var mDmSelectChapterDialog: DmSelectChapterDialog? = null
    private var loadingDialog: LoadingPopupView? = null

    var mScriptVO: ScriptVO? = null

    /**
     * Roles shown in the horizontal row; rebuilt by setEndType, and its selected flags decide
     * which item the adapter highlights.
     */
    var dataList: ArrayList<ResourceRoleVO>? = null
    var mFlowId: String? = null
    /**
     * Stays -1 until setEndType runs; 1 is a personal ending and 2 a character ending, per the
     * existing comment.
     */
    private var mEndType = -1
    var mRoleId: String? = null
    var mResourceRoleVOList: ArrayList<ResourceRoleVO>? = null
    private var isCanSendEnd = false
    private lateinit var mRoleAdapter: DramaRoleAdapter
    private var mSoundAdapter: GameSoundAdapter? = null
    private val TAG = javaClass.simpleName
    /**
     * Narrows ResourceManager's lookup to one ending; cleared whenever the end type or the role
     * changes so a stale ending is not reused.
     */
    private var currentEndId: String? = null
    var notifyOperateListener: ((type: CustomOperationAttachment.TYPE?) -> Unit)? = null



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dmpostend
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDmpostendBinding.bind(popupImplView)
        initUI()
        initEvent()
    }

    /**
     * Must run after onCreate, because it needs binding, mRoleAdapter and the mResourceRoleVOList
     * loaded in initUI.
     */
    fun setEndType(endType: Int, mFlowId: String?) {
        currentEndId = null
        mEndType = endType
        mDmSelectChapterDialog?.clearEndId()
        this.mFlowId = mFlowId
        if (mEndType == 1) {  //结局类型（1：个人结局，2：人物结局）
            binding.mRvPerson.visibility = GONE
        } else {
            binding.mRvPerson.visibility = VISIBLE
        }
        dataList = arrayListOf()

        // Walks the roles from last to first, so dataList comes out reversed: for roles [A, B, C]
        // where A and C both hold a script with id mFlowId and end type 2, dataList is [C, A].
        for (i in mResourceRoleVOList!!.size - 1 downTo 0) {
            val resourceRoleVO = mResourceRoleVOList!![i]
            // Clears old highlights; initData then selects exactly one role.
            resourceRoleVO.selected = false
            var hasEndFlag = false
            for (mScriptVO in resourceRoleVO.scriptVOList) {
                Logger.i("个人结局name:${mScriptVO.name}flowId:$mFlowId id:${mScriptVO.id} id:${resourceRoleVO.id}")
                if (mScriptVO.id == mFlowId) {
                    if (mScriptVO?.endVO?.type == 2) {
                        hasEndFlag = true
                    }
                }
            }
            if (hasEndFlag) {
                dataList?.add(resourceRoleVO)
            }
        }

        // initData picks the default role and renders it before the adapter receives the new list,
        // so the row shows that role as selected.
        initData()
        mRoleAdapter.setMListData(dataList)
        binding.mRvPerson.adapter = mRoleAdapter

    }

    fun notifyData() {
        // Guards calls that arrive before the popup's views exist.
        if (!isCreated) return
        // The fetched ScriptVO replaces whatever was stored earlier, including a ScriptVO picked
        // in the chapter list.
        mScriptVO =
            ResourceManager.getPartContentByRoleForEnd(mRoleId, mFlowId, mEndType, currentEndId)
        binding.tvChaptname.text = mScriptVO?.name
        setContent()
    }

    fun showDmSelectChapterDialog(dataList: ArrayList<ScriptVO>) {
        // On first use the chapter dialog has no views yet, so its data is handed over in
        // onCreated; later calls set it directly before showing.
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
                }).asCustom(mDmSelectChapterDialog)

        } else {
            mDmSelectChapterDialog?.setData(dataList)
        }
        mDmSelectChapterPop?.show()
    }

    private fun initUI() {
        // The unchecked cast throws if ResourceManager returns a list that is not an ArrayList.
        mResourceRoleVOList = ResourceManager.resourceRoleVOList as ArrayList<ResourceRoleVO>
        mDmSelectChapterDialog = DmSelectChapterDialog(context)
        mDmSelectChapterDialog?.setOnChapterSelectListener(object :
            DmSelectChapterDialog.OnChapterSelectListener {
            override fun onChapterItemClick(scriptVO: ScriptVO) {
                mScriptVO = scriptVO
                binding.tvChaptname.text = scriptVO.name
                // Picking a chapter switches the flow, and the ending's flowChildId narrows the
                // lookup notifyData does next.
                mFlowId = scriptVO.id

                scriptVO.endVO?.let {
                    currentEndId = it.flowChildId
                    Logger.i("结局 currentendId:${currentEndId}")
                }
                notifyData()

            }

        })
        initWebView()
        binding.rlEnd.singleClick {
            // Lists the ending chapters for the current role, flow and end type; nothing opens if
            // the lookup returns null.
            var peronEndForRolIdFlowId =
                ResourceManager.getPeronEndForRolIdFlowId(mRoleId, mFlowId, mEndType)
            peronEndForRolIdFlowId?.let {

                showDmSelectChapterDialog(it)
            }

        }
        binding.mRvPerson.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val dp_20 = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_20)
        binding.mRvPerson.addItemDecoration(DividerItemDecoration(1, dp_20))
        val itemCallPosition = object : ItemCallPosition() {
            // Marks only the tapped role as selected, makes it the current role and drops the
            // previous ending id, then re-renders that role's ending.
            override fun getItemPosition(position: Int) {
                dataList?.let { list ->
                    list.forEachIndexed { index, resourceRoleVO ->
                        if (index == position) {
                            mRoleId = resourceRoleVO.id
                            currentEndId = null

                            resourceRoleVO.selected = true
                        } else {
                            resourceRoleVO.selected = false

                        }
                    }
                    mRoleAdapter.notifyDataSetChanged()
                    notifyData()
                }
                mDmSelectChapterDialog?.clearEndId()

            }
        }
        // Created last because it needs itemCallPosition; setEndType relies on this lateinit being
        // set.
        mRoleAdapter = DramaRoleAdapter(context, itemCallPosition)
    }

    /**
     * Chooses the role to show first. When no role has a matching ending it falls back to the
     * first role in allRoleList; either way only the first script whose end type equals mEndType
     * triggers selection and rendering.
     */
    private fun initData() {
        LogUtils.e(dataList)
        if (dataList.isNullOrEmpty()) {  //无角色，有旁白
            val mResourceRoleVOList = ResourceManager.allRoleList
            if (mResourceRoleVOList.isNullOrEmpty()) {
                ToastUtils.showShort("角色为空")

            } else {
                // Only the first role of allRoleList is checked; if none of its scripts matches
                // mEndType, nothing is selected or rendered.
                var resourceRoleVO = mResourceRoleVOList[0]
                LogUtils.e(resourceRoleVO)
                var roleVOList = ResourceManager.getRoleVOList(resourceRoleVO.id)
                LogUtils.e(roleVOList)

                val mScriptVOs = roleVOList?.scriptVOList
                if (!mScriptVOs.isNullOrEmpty()) {
                    mScriptVOs.forEach {
                        if (it?.endVO?.type == mEndType) {
                            mRoleId = roleVOList.id
                            roleVOList.selected = true
                            notifyData()
                            return
                        }
                    }
                }
            }
        } else {
            // dataList is reversed, so the "first" role here is the first role without a
            // dmHandbook counted from the end of mResourceRoleVOList.
            val firstData = getFirstRoleVOData(dataList!!)
            if (firstData != null && firstData.scriptVOList.isNotEmpty()) {
                firstData.scriptVOList.forEach {
                    if (it?.endVO?.type == mEndType) {
                        Logger.i("结局 mFlowId:${it?.id} currentEndId:${currentEndId}")

                        mRoleId = firstData.id
                        firstData.selected = true
                        notifyData()
                        return
                    }
                }
            }

        }


    }

    /**
     * Returns the first role whose dmHandbook is null or empty, or null if every role has one; for
     * [C with a handbook, A without] it returns A.
     */
    private fun getFirstRoleVOData(mResourceRoleVOList: MutableList<ResourceRoleVO>): ResourceRoleVO? {
        mResourceRoleVOList.forEach {
            if (TextUtils.isEmpty(it.dmHandbook)) {
                return it
            }
        }
        return null
    }

    private fun initEvent() {


        //点击关闭
        binding.mIvDramaClose.singleClick {

            dismiss()
        }

        //发送结局
        binding.mTvSendEnd.singleClick {
            // Only scripts carrying an endVO can be sent, so chapters without an ending stop here
            // with a toast.
            if (mScriptVO?.endVO == null) {
                ToastUtils.showShort("只能发放结局")
                return@singleClick
            }
            if (mScriptVO?.id == null) return@singleClick
            if (mRoleId == null) return@singleClick

            // The callback runs only after the request has returned, so the button stays enabled
            // until the server answers.
            postEnd {
                mScriptVO?.isSend = true
                binding.mTvSendEnd.isEnabled = false
                binding.mTvSendEnd.text = "此结局已发放"
                ToastUtils.showLong("发放成功")
            }
        }

    }

    //发送结局
    @SuppressLint("CheckResult", "SetTextI18n")
    private fun postEnd(result: () -> Unit) {
        // Runs the request in the network scope bound to the popup content view.
        popupContentView.scopeNetLife {
            Post<NullParamBean>("/yxh/compere/room/game/flow/end/open") {
                val params = HashMap<String, Any?>()
                mScriptVO?.endVO?.let {
                    //结局类型（1：个人结局，2：人物结局）
                    if (it.type == 2) {

                        // roleId is sent only for character endings (type 2); personal endings go
                        // out without it.
                        mRoleId?.let { roleId ->
                            params["roleId"] = roleId
                        }

                    }
                    params["flowChildId"] = it.flowChildId
                }
                UserInfo.gameRoomId?.let { params["roomId"] = it }
                mFlowId?.let {
                    params["flowId"] = it
                }
                // Sends the collected map as a JSON body; keys whose source is null are left out,
                // except flowChildId, which is always put.
                json(params)

            }.await()
            LogUtils.e("postEnd")
            result()


        }
    }


    // 图片列表
    private var imageList: ArrayList<String>? = null

    /**
     * Kept so that onPageFinished can hand it the image URLs of the page just loaded and release
     * can free it.
     */
    private var imageJavaInterface: ImageJavaInterface? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Consuming long presses keeps the WebView's text selection and context menu from
        // appearing.
        binding.mTvDramaContent.setOnLongClickListener {
            true
        }
        // A colour of 0 is fully transparent, so the sheet's own background shows through the
        // page.
        binding.mTvDramaContent.setBackgroundColor(0)
        //设置WebView滚动条失效，使ScrollView单独控制讲稿内容滚动
        binding.mTvDramaContent.overScrollMode = WebView.OVER_SCROLL_NEVER
        // With its own scrolling turned off, the WebView leaves scrolling to svDramaContent, which
        // setContent resets to the top.
        binding.mTvDramaContent.isNestedScrollingEnabled = false
        val settings = binding.mTvDramaContent.settings
        //不支持屏幕缩放
        settings.setSupportZoom(false)
        //不显示webview缩放按钮
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // Pins text at 100% so the system font scale does not resize the script.
        settings.textZoom = 100
        //不保存密码
        settings.savePassword = false
        //允许文件访问
        settings.allowFileAccess = true
        //允许使用js打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //支持JavaScript，尤其是得支持addJavascriptInterface
        settings.javaScriptEnabled = true
        //支持自动加载图片
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        //设置编码格式
        settings.defaultTextEncodingName = "utf-8"
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setAppCacheEnabled(true)
        settings.blockNetworkImage = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false


        val webViewCachePath: String = WebUtil.getWebViewCachePath(binding.mTvDramaContent.context)
        val file = File(webViewCachePath)
        // Creates the cache folder before it is given to setAppCachePath.
        if (!file.exists() && !file.isDirectory) {
            file.mkdirs()
        }
        settings.setAppCachePath(webViewCachePath)


        imageJavaInterface = ImageJavaInterface(context)
        // Exposes imageJavaInterface to page scripts under the name imageListener, which needs
        // JavaScript enabled above.
        binding.mTvDramaContent.addJavascriptInterface(imageJavaInterface!!, "imageListener")


        binding.mTvDramaContent.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingDialog()
                //网页加载开始时调用，显示加载提示旋转轮
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //网页加载完成时调用，隐藏加载提示旋转轮
                dismissLoadingDialog()

                // imageList is filled by setContent before the page loads, so the interface gets
                // the images of the current content.
                imageJavaInterface?.setImageList(imageList)
            }


        }
    }


    private fun showLoadingDialog() {
        // Reuses one loading popup and skips showing it again if it is already visible.
        if (loadingDialog?.isShow == true) return
        if (loadingDialog == null) {
            loadingDialog = XPopup.Builder(context)
                .isViewMode(true)
                .isLightNavigationBar(true)
                .asLoading("加载中，请稍候！", LoadingPopupView.Style.ProgressBar)
        }
        loadingDialog?.show()

    }

    private fun dismissLoadingDialog() {
        loadingDialog?.smartDismiss()
    }

    private fun setContent() {
        mScriptVO?.let {

            binding.mTvDramaTitle.text = it.name

            val content: String? =
                when (it.type) {
                    2 -> it.readVO?.content
                    4 -> it.theatreVO?.content
                    6 -> {
                        currentEndId = it.endVO?.flowChildId
                        it.endVO?.content
                    }
                    else -> ""
                }

            // Image URLs come from the raw content before it is wrapped, to be passed to the JS
            // interface once loading finishes.
            imageList = WebUtil.getImageList(content)

            // A null base URL loads the HTML as data; the content is wrapped by WebUtil and
            // coloured grey.
            binding.mTvDramaContent.loadDataWithBaseURL(
                null,
                with(WebUtil) { getNewData(content ?: "暂无内容").setTextColor("#a7a7a7") },
                "text/html",
                "utf-8",
                null
            )
            binding.svDramaContent.scrollTo(0, 0)

            Logger.i("isSend:${it.isSend}")
            // Button state follows the ScriptVO's isSend flag, which the send callback sets, so a
            // script that is shown again stays disabled after sending.
            if (!it.isSend) {
                binding.mTvSendEnd.isEnabled = true
                binding.mTvSendEnd.text = "发放"
            } else {
                binding.mTvSendEnd.isEnabled = false
                binding.mTvSendEnd.text = "此结局已发放"
            }
        }


    }


    override fun beforeDismiss() {
        super.beforeDismiss()

        dismissLoadingDialog()
        // Pausing stops WebView activity while the sheet is hidden; beforeShow resumes it.
        binding.mTvDramaContent.onPause()

    }

    override fun beforeShow() {
        super.beforeShow()
        // beforeShow can run before onCreate has bound the views, hence the check.
        if (this::binding.isInitialized) {

            binding.mTvDramaContent.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
        binding.mTvDramaContent.destroy()

    }

    /**
     * Lets the owner free the WebView and JS interface even if the popup was never created, since
     * the check skips both then.
     */
    fun release(){
        if (this::binding.isInitialized) {
            binding.mTvDramaContent.destroy()
            imageJavaInterface?.release()
        }
    }


    override fun getMaxHeight(): Int {

        // Caps the sheet at 85% of screen height, e.g. a 2400 px screen gives 2040 px.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()

    }
}
