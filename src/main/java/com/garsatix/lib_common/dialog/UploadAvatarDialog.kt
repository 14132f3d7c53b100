/*
 * Bottom popup that offers take photo, photo album or cancel for an avatar and hands the choice to
 * a Callback set by the caller. onCreate binds the inflated layout and wires all three rows with
 * singleClick. Each choice dismisses the popup before calling the callback, so with no callback
 * set it only closes.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogUploadAvatarBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

/**
 * Des:上传头像弹窗
 */
class UploadAvatarDialog(mContext: Context) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upload_avatar
    }

    private lateinit var binding: DialogUploadAvatarBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogUploadAvatarBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        binding.apply {
            mViewClickTakePhoto.singleClick {
                dismiss()
                call?.takePhoto()
            }
            mViewClickPhotoAlbum.singleClick {
                dismiss()
                call?.photoAlbum()
            }
            mTvCancel.singleClick { dismiss() }
        }

    }

    interface Callback {
        fun takePhoto()
        fun photoAlbum()
    }

    /**
     * The setter gets a different JVM name so it does not clash with setCall below, which has the
     * same JVM signature.
     */
    @set:JvmName("assignCall")
    var call: Callback? = null
    fun setCall(call: Callback?) { this.call = call }

}
