/*
 * Inflates a data-binding layout described by a subclass's DataBindingConfig, binds that config's
 * view model to the layout variable, and ties the binding to the fragment's view lifecycle.
 * Android calls onAttach, then onCreate, then onCreateView. So the host activity is stored first,
 * and initViewModel runs before getDataBindingConfig is read, which lets the config hand back view
 * models made in initViewModel. Reading binding in a debuggable app adds a faint "DEBUG" label to
 * the root view. onDestroyView unbinds and clears the binding, so the getter returns null until
 * the next view is created.
 */
package com.garsatix.lib_base.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.garsatix.lib_base.bean.DataBindingConfig

/**
 * 基于Databinding实现
 */
abstract class BaseDataBindingFragment : Fragment() {

    var mActivity: AppCompatActivity? = null
    private var mTvStrictModeTip: TextView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, because any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private var mBinding: ViewDataBinding? = null

    /**
     * 调试模式下在根布局上添加DEBUG提示
     */
    protected open val binding: ViewDataBinding?
        get() {
            // The root view must be a ViewGroup for the cast below. Setting mTvStrictModeTip first
            // means later reads skip this block, so only one label is added.
            if (isDebug() && mBinding != null && mTvStrictModeTip == null) {
                val tip = TextView(context)
                mTvStrictModeTip = tip
                tip.alpha = 0.5f
                tip.setPadding(
                    tip.paddingLeft + 24,
                    tip.paddingTop + 64,
                    tip.paddingRight + 24,
                    tip.paddingBottom + 24
                )
                tip.gravity = Gravity.CENTER_HORIZONTAL
                tip.textSize = 10f
                tip.setBackgroundColor(Color.WHITE)
                tip.text = "DEBUG"
                (mBinding!!.root as ViewGroup).addView(tip)
            }
            return mBinding
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBindingConfig = getDataBindingConfig()
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, dataBindingConfig.getLayout(),
            container, false
        )
        // With the view's lifecycle owner, LiveData-backed bindings stop updating once the view is
        // destroyed, even if the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(dataBindingConfig.getVmVariableId(), dataBindingConfig.getStateViewModel())
        mBinding = binding
        return binding.root
    }

    open fun isDebug(): Boolean {
        try {
            val currentActivity = mActivity
            // `and` binds tighter than `!=`, so this tests whether the FLAG_DEBUGGABLE bit is set.
            // Any exception, or a null activity before onAttach, yields false.
            if (currentActivity != null && currentActivity.applicationInfo != null && 0 != currentActivity.applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding detaches listeners from the old views before the reference is dropped.
        mBinding?.unbind()
        mBinding = null
    }

    /**
     * 获取DataBinding配置
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * 初始化ViewModel
     */
    protected abstract fun initViewModel()
}
