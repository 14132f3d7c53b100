/*
 * Shows a centered popup with an image and a contact line, both taken from a GuideInfoBean. The
 * caller must pass that bean to setData before the popup is created, because onCreate reads it to
 * load the image and fill the text. The popup itself handles all three buttons. Close dismisses
 * it. Save asks for storage permissions and writes a snapshot of the image view to a file. Copy
 * puts the bean's content on the clipboard.
 */
package com.garsatix.lib_main.pop

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.util.ImageUtils
import com.garsatix.lib_common.util.StringUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.GuideInfoBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView

class LxkfPop: CenterPopupView, View.OnClickListener {
    lateinit var rlClose: RelativeLayout
    lateinit var tvSave: TextView
    lateinit var ivCode: ImageView
    lateinit var tvCopy: TextView
    lateinit var tvCode: TextView
    /**
     * This is lateinit, so it must be set through setData before onCreate runs; otherwise reading
     * it in onCreate throws.
     */
    lateinit var guideInfoBean: GuideInfoBean

    constructor(context: Context) : super(context)

    /**
     * Both permissions are requested together in saveImg, and the save goes ahead only when every
     * one of them is granted.
     */
    var permissions: List<String> = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE)

    override fun getImplLayoutId(): Int {
        return R.layout.pop_lxkf
    }

    override fun onCreate() {
        super.onCreate()
        rlClose = findViewById(R.id.rl_close)
        tvSave = findViewById(R.id.tv_save)
        ivCode = findViewById(R.id.iv_code)
        tvCopy = findViewById(R.id.tv_copy)
        tvCode = findViewById(R.id.tv_code)

        rlClose.setOnClickListener(this)
        tvSave.setOnClickListener(this)
        tvCopy.setOnClickListener(this)

        // If the split yields more than one part, only the first part is loaded. With one part or
        // none, the whole imgUrl string is loaded unchanged.
        val ss = StringUtil.spiltPicts(guideInfoBean.imgUrl)
        val uri = if (ss.size > 1) {
            ss[0]
        } else {
            guideInfoBean.imgUrl.toString()
        }

        GlideUtil.loadImage(context, uri, ivCode)
        // The prefix is shown only here; copyWxAccount copies the bare content without it.
        tvCode.text = "客服微信号：" + guideInfoBean.content

    }

    fun setData(guideInfoBean: GuideInfoBean) {
        this.guideInfoBean = guideInfoBean
    }

    fun saveImg() {
        XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // On a partial grant nothing happens and no message is shown, because onDenied is
                // not overridden here.
                if (all) {
                    // The bitmap is drawn from what the image view currently displays, not fetched
                    // again from the URL. The millisecond timestamp in the name keeps repeated
                    // saves from overwriting each other.
                    val bitmap = ImageUtils.createViewBitmap(ivCode)
                    val fileName = "${System.currentTimeMillis()}code.jpg"
                    val isSave = ImageUtils.isSaveImage(context, bitmap, fileName)
                    if (isSave) {
                        ToastUtils.showLong("保存成功")
                        bitmap!!.recycle()
                    } else {
                        ToastUtils.showLong("保存失败")
                    }
                }
            }
        })
    }

    fun copyWxAccount(){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = guideInfoBean.content
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.rl_close -> dismiss()
            R.id.tv_save -> saveImg()
            R.id.tv_copy -> copyWxAccount()
        }
    }
}
