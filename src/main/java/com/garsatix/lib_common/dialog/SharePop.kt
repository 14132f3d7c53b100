/*
 * Bottom popup that shares a web link to QQ or WeChat through the Umeng share SDK. Tapping a
 * platform row first checks that the target app is installed. goToShare then requests the two
 * storage permissions. Only when all of them are granted and a URL-type entity has been set does
 * shareLink build a UMWeb from the entity and start the ShareAction. setData must be called before
 * a row is tapped, or a failure toast is shown instead. The popup is also its own share callback,
 * and its four callback methods do nothing.
 */
package com.garsatix.lib_common.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.umeng.UmengClient
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/**
 * 分享
 */
class SharePop(private val activity: FragmentActivity) : BottomPopupView(activity), View.OnClickListener,
    UMShareListener {

    companion object {
        /**
         * Only an entity whose shareType equals this value leads to a share; with any other type
         * the permissions are granted but nothing is sent.
         */
        const val SHARE_TYPE_URL = 0
    }

    /**
     * qq分享按钮
     */
    lateinit var llShareQq: LinearLayout

    /**
     * 微信分享按钮
     */
    lateinit var llShareWx: LinearLayout

    /**
     * 取消
     */
    lateinit var tvCancel: TextView

    /**
     * 分享实体
     */
    var shareEntity: ShareEntity? = null


    /**
     * 友盟分享监听
     */
    lateinit var umShareListener: UMShareListener


    override fun getImplLayoutId(): Int = R.layout.pop_share


    /**
     * Stores the entity that goToShare checks and shareLink reads.
     */
    fun setData(shareEntity: ShareEntity) {
        this.shareEntity = shareEntity
    }

    override fun onCreate() {
        super.onCreate()
        // Views are looked up after super.onCreate, once the layout from getImplLayoutId is
        // inflated, so the lateinit fields cannot be used before this point.
        tvCancel = findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)

        llShareQq = findViewById(R.id.ll_qq)
        llShareQq.setOnClickListener(this)

        llShareWx = findViewById(R.id.ll_wx)
        llShareWx.setOnClickListener(this)
        umShareListener = this
    }


    /**
     * 直接分享
     * @param sharePlatForm SHARE_MEDIA  微信or qq
     */
    fun shareLink(sharePlatForm: SHARE_MEDIA) {
        // Entity fields are read with safe calls, so a null entity would give null url, title,
        // thumb and description; goToShare returns before this when the entity is null.
        val web = UMWeb(shareEntity?.shareUrl)
        web.title = shareEntity?.title//标题
        web.setThumb(shareEntity?.thumb)  //缩略图
        web.description = shareEntity?.desc //描述
        // The popup passes itself as the callback, so share events reach the empty overrides
        // below.
        ShareAction(activity).setPlatform(sharePlatForm)
            .withMedia(web)
            .setCallback(this)
            .share()
        // The popup closes as soon as share() is called, without waiting for a result.
        dismiss()
    }

    /**
     * 点击分享事件
     */
    fun goToShare(sharePlatForm: SHARE_MEDIA) {
        // Both storage permissions are requested on every tap, and the share only goes ahead from
        // onGranted.
        XXPermissions.with(context)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When all is false, only part of the list was granted and nothing is shared.
                    if (all) {
                        if (shareEntity == null) {
                            //弹出提示
                            ToastUtils.showLong("唤起分享失败")
                            return
                        }
                        //当前分享内容为直接的链接
                        if (shareEntity?.shareType == SHARE_TYPE_URL) {
                            shareLink(sharePlatForm)
                        }

                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When never is true, the user chose not to be asked again, so after the toast
                    // the system settings page for the denied permissions is opened.
                    if (never) {
                        ToastUtils.showLong("被永久拒绝授权，请手动授予存储")
                        // 如果是被拒绝的，就需要跳转到系统设置去手动开启权限
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        ToastUtils.showLong("获取存储权限失败")
                    }
                }
            })

    }


    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            //qq
            R.id.ll_qq -> {
                // Permissions are only requested once the chosen platform's app is found
                // installed.
                if (UmengClient.isAppInstalled(context, "com.tencent.mobileqq")) {
                    goToShare(SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showLong("你还未安装QQ")
                }
            }
            //微信
            R.id.ll_wx -> {
                if (UmengClient.isAppInstalled(context, "com.tencent.mm")) {
                    goToShare(SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showLong("你还未安装微信")
                }
            }
            //取消
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun onStart(share_media: SHARE_MEDIA) {
    }

    override fun onResult(share_media: SHARE_MEDIA) {
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
    }

    override fun onCancel(share_media: SHARE_MEDIA) {
    }


}
