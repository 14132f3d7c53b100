package com.garsatix.lib_base.bean

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

/**
 * Binding需要的配置文件
 * @property layout Int    布局id
 * @property vmVariableId Int
 * @property stateViewModel ViewModel
 * @constructor
 */
class DataBindingConfig(
    @LayoutRes private val layout: Int,
    private val vmVariableId: Int,
    private val stateViewModel: ViewModel
) {
    fun getLayout(): Int = layout
    /**
     * Binding variable id that goes with the view model returned by getStateViewModel.
     */
    fun getVmVariableId(): Int = vmVariableId
    fun getStateViewModel(): ViewModel = stateViewModel
}
