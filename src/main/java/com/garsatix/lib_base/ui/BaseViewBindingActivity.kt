/*
 * Base activity that, after BaseActivity's onCreate, inflates the subclass's view binding and sets
 * its root as the content view.
 */
package com.garsatix.lib_base.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<T : ViewBinding> : BaseActivity() {

    private var _binding: T? = null
    /**
     * Reading binding before onCreate assigns _binding throws.
     */
    val binding get() = _binding!!

    /**
     * 获取绑定的Binding类
     */
    abstract fun getBindingInflater(): (LayoutInflater, Bundle?) -> T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getBindingInflater().invoke(layoutInflater, savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
