/*
 * A centered XPopup that asks for confirmation before a deletion. onCreate binds the three text
 * views and routes both buttons to this popup's onClick, which dispatches by view id. Submit calls
 * the listener and then dismisses the popup; cancel only dismisses it. The listener is lateinit
 * and must be assigned before submit is tapped.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garsatix.lib_shop.R
import com.lxj.xpopup.core.CenterPopupView

class DeleteDmPop(context: Context) : CenterPopupView(context), View.OnClickListener {

    lateinit var tvCancel: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvDetail: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_deletedm
    }

    override fun onCreate() {
        super.onCreate()
        tvDetail = findViewById(R.id.tv_detail)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSubmit.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
    }


    /**
     * A null view or any id other than the two buttons matches no branch, and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_submit -> {
                onDeleteDmListener.onSubmitDelete()
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * JvmName renames the generated setter so that it does not clash on the JVM with the explicit
     * setOnDeleteDmListener function below.
     */
    @set:JvmName("assignOnDeleteDmListener")
    lateinit var onDeleteDmListener: OnDeleteDmListener
    fun setOnDeleteDmListener(onDeleteDmListener: OnDeleteDmListener) { this.onDeleteDmListener = onDeleteDmListener }

    interface OnDeleteDmListener {
        fun onSubmitDelete()
    }
}
