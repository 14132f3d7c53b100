/*
 * A centered XPopup that shows a count message and closes when its single button is tapped.
 * setData writes into tvContent, which is only bound in onCreate. Call setData only after the
 * popup has been created, or the lateinit view is not yet initialized.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import android.widget.TextView
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.R
import com.lxj.xpopup.core.CenterPopupView

class AsynConfimSuccessPop(context: Context) : CenterPopupView(context) {

    lateinit var tvSubmit: TextView
    lateinit var tvContent: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_asynsuccess
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        tvSubmit = findViewById(R.id.tv_submit)
        tvContent = findViewById(R.id.tv_content)
        tvSubmit.singleClick {
            dismiss()
        }
    }


    /**
     * The number is interpolated into a fixed message. For example, num = 3 puts 3 where ${num}
     * stands.
     */
    fun setData(num:Int) {
        tvContent.text = "本次新增${num}本线下本线上授权"
    }
}
