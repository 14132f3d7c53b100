/*
 * Builds an activity's view binding and view model from the subclass's generic type arguments, and
 * sets the binding's root as the content view in onCreate.
 */
package com.garsatix.lib_common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.garsatix.lib_base.ui.BaseActivity
import com.garsatix.lib_common.util.BindingReflex
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

/**
 * 带ViewBinding的Activity
 *
 */
abstract class BaseVBActivity<VB: ViewBinding, VM: BaseViewModel>: BaseActivity() {

    /**
     * viewBinding懒加载
     */
    protected val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the binding must first be read on one thread, which here is
        // onCreate.
        BindingReflex.reflexViewBinding<VB>(javaClass, layoutInflater)
    }

    protected val viewBinding: VB
        get() = mBinding

    protected val viewModel: VM by lazy {
        // This cast works only if the runtime class directly extends this class with concrete type
        // arguments; index 1 is VM.
        val type: ParameterizedType = javaClass.getGenericSuperclass()!! as ParameterizedType
        val modelClass = type.actualTypeArguments[1] as Class<VM>
        // NewInstanceFactory needs VM to have a public no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(modelClass)
    }


    val activityVm :VM
        get() = viewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }



}
