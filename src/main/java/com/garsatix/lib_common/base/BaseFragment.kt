/*
 * Gives fragments one loading popup that is built on first use and then reused across show and
 * dismiss calls. showLoadingDialog builds it, dismissLoadingDialog only hides it, and onDestroy
 * hides and drops it so a later show builds a fresh one.
 */
package com.garsatix.lib_common.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garsatix.lib_common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment<T : ViewBinding> : Fragment() {


    /**
     * 等待loading
     */
    private var loadingDialog: LoadingPopupView? = null

    ///////////////////////////////////////////////////////////////////////////
    // Loading等待框
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 显示等待Loading框
     */
    fun showLoadingDialog() {
        // If no popup exists yet and the fragment has no activity, none is built and the show call
        // below does nothing.
        if (loadingDialog == null && this.activity != null) {
            loadingDialog = XPopup.Builder(this.activity as Context?)
                .dismissOnBackPressed(false)
                .isLightNavigationBar(true)
                .asLoading(
                    getString(R.string.bubble_loading_title),
                    LoadingPopupView.Style.ProgressBar
                )
        }
        loadingDialog?.show()
    }

    /**
     * 关闭等待Loading框
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()

    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
