/*
 * Popup built on XPopup's BasePopupView that shows one role's avatar, name and description from
 * pop_role_detail. Views are looked up in initView during onCreate. setData writes to those
 * lateinit fields, so it must only run after the popup has been created, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.garsatix.game.dm.role

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.GlideUtil
import com.lxj.xpopup.core.BasePopupView

class DMRoleDetailPop(context: Context):BasePopupView(context) {
    lateinit var ivClose: ImageView
    lateinit var ivAvatar: ImageFilterView
    lateinit var tvRoleName: TextView
    lateinit var tvRoleDetail: TextView
    override fun getInnerLayoutId(): Int  = R.layout.pop_role_detail
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView(){
        ivClose = findViewById(R.id.iv_close)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvRoleName = findViewById(R.id.tv_role_name)
        tvRoleDetail = findViewById(R.id.tv_role_detail)
        // singleClick wraps the close button's listener, and a tap dismisses the popup.
        ivClose.singleClick {
            dismiss()
        }
    }

    fun setData(roleData: GoodsRole){
        GlideUtil.loadImage(context, roleData.icon, ivAvatar)
        tvRoleName.text = roleData.name
        tvRoleDetail.text = roleData.detail
    }
}
