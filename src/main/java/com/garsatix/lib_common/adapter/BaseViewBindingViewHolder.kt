package com.garsatix.lib_common.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BaseViewHolder that carries an optional ViewBinding. itemBinding stays null until
 * setViewBinding is called, and only that method can change it.
 */
class BaseViewBindingViewHolder<T : ViewBinding>(view: View):BaseViewHolder(view) {

    var itemBinding: T? = null
        private set

    fun setViewBinding(binding: T?){
        this.itemBinding = binding
    }
}
