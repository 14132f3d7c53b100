/*
 * Centered popup that shows a QR code image loaded from a URL and lets the user save it. onCreate
 * finds the views and routes both clicks to onClick, which either dismisses the popup or calls
 * saveImg. saveImg requests storage permissions and, only when all are granted, draws ivCode into
 * a bitmap and writes it to storage, showing a toast with the result.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.util.ImageUtils
import com.garsatix.lib_main.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView

class LookQrCodePop(context: Context) : CenterPopupView(context), View.OnClickListener {
    lateinit var rlClose: RelativeLayout
    lateinit var tvSave: TextView
    lateinit var ivCode: ImageView
    override fun getImplLayoutId(): Int {
        return R.layout.pop_lookqrcod
    }

    override fun onCreate() {
        super.onCreate()
        rlClose = findViewById(R.id.rl_close)
        tvSave = findViewById(R.id.tv_save)
        ivCode = findViewById(R.id.iv_code)
        rlClose.setOnClickListener(this)
        tvSave.setOnClickListener(this)
    }

    /**
     * Uses ivCode, so it has to be called after onCreate, before which the lateinit view is unset.
     */
    fun setData(url: String) {
        GlideUtil.loadImage(context, url, ivCode)
    }

    /**
     * 存储权限
     */
    var permissions = listOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * What gets saved is whatever ivCode currently displays, drawn into a bitmap, not the file at
     * the URL.
     */
    fun saveImg() {
        XXPermissions.with(context)
            .permission(permissions)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some permissions were granted, and in that case
                    // nothing is saved.
                    if (all) {
                        var bitmap = ImageUtils.createViewBitmap(ivCode)
                        val result = ImageUtils.saveBitmap(
                            bitmap,
                            System.currentTimeMillis().toString() + "code.jpg",
                            context
                        )
                        if (result) {
                            ToastUtils.showLong("保存成功")
                            bitmap.recycle()
                        } else {
                            ToastUtils.showLong("保存失败")
                        }
                    }
                }

                // On denial, only the interface's default handling runs.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }

            })
    }

    /**
     * v may be null; then neither id matches and nothing happens.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.rl_close) {
            dismiss()
        } else if (v?.id == R.id.tv_save) {
            saveImg()
        }
    }
}
