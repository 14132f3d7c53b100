/*
 * Base activity that inflates its layout with data binding from a DataBindingConfig supplied by
 * the subclass, binds the configured view model to its variable, and ties the binding to the
 * activity lifecycle. jumpToTotal is a one-shot navigation that calls the subclass release hook
 * first, guarded by a flag that onResume clears. The binding is unbound and dropped in onDestroy,
 * after which getBinding returns null.
 */
package com.garsatix.lib_base.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.garsatix.lib_base.bean.DataBindingConfig

abstract class BaseDataBindingActivity : AppCompatActivity() {
    private var mBinding: ViewDataBinding? = null
    /**
     * Set by jumpToTotal and cleared in onResume, so repeated calls between those points, such as
     * a double tap, navigate only once.
     */
    private var isJump = false

    /**
     * 获取布局相关配置信息
     */
    abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * release runs even when intent is null. With isFinish false the activity stays open, but
     * further jumps are blocked until it resumes again.
     */
    fun jumpToTotal(intent: Intent?, isFinish: Boolean = true) {
        if (isJump) return
        release()
        isJump = true
        if (intent != null) {
            startActivity(intent)
        }
        if (isFinish) {
            finish()
        }
    }

    abstract fun release()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 配置 DataBinding
        val dataBindingConfig: DataBindingConfig = getDataBindingConfig()

        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, dataBindingConfig.getLayout())

        // Lets LiveData used in binding expressions be observed with this activity's lifecycle.
        binding.lifecycleOwner = this  // 关联生命周期

        // 绑定 ViewModel 到 DataBinding
        binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel())

        mBinding = binding
    }

    private var mTvStrictModeTip: TextView? = null

    /**
     * In debuggable builds the first call adds a faint "DEBUG" label to the binding root, which
     * must be a ViewGroup for the cast to succeed; later calls reuse the existing label.
     */
    protected open fun getBinding(): ViewDataBinding? {
        if (isDebug() && mBinding != null) {
            if (mTvStrictModeTip == null) {
                mTvStrictModeTip = TextView(applicationContext).apply {
                    alpha = 0.4f
                    setPadding(paddingLeft + 24, paddingTop + 64, paddingRight + 24, paddingBottom + 24)
                    gravity = Gravity.CENTER_HORIZONTAL
                    textSize = 10f
                    setBackgroundColor(Color.WHITE)
                    text = "DEBUG"
                }

                (mBinding!!.root as ViewGroup).addView(mTvStrictModeTip)
            }
        }
        return mBinding
    }

    open fun isDebug(): Boolean {
        // Reads the debuggable flag of the installed application rather than any build constant.
        return applicationContext.applicationInfo != null && (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun onResume() {
        super.onResume()
        isJump = false
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding?.unbind()
        mBinding = null
    }
}
