/*
 * Adds view binding to BaseFragment: the subclass's binding is inflated in onCreateView and
 * dropped in onDestroyView, so binding works only while the view exists.
 */
package com.garsatix.lib_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

/**
 * func:基于ViewBinding实现
 */
abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {

    private var _binding: T? = null
    val binding get() = _binding!!

    /**
     * 获取绑定的Binding类
     */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getBindingInflater().invoke(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after BaseFragment's own cleanup runs, and dropping it stops the
        // fragment from holding the destroyed view.
        _binding = null
    }
}
