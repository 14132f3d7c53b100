/*
 * Finds a ViewBinding class by walking up from aClass and checking each generic superclass for a
 * type argument that is a ViewBinding subclass. It then calls that class's static
 * inflate(LayoutInflater) by reflection, passing null as the receiver. The first match going up
 * the chain wins, and if none is found it throws IllegalArgumentException.
 */
package com.garsatix.lib_common.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingReflex {

    /**
     * Inflates the ViewBinding named by the first type argument of aClass's nearest parameterized
     * superclass, through its static inflate(LayoutInflater).
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        var cls: Class<*>? = aClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, from) as V
                    }
                }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on $aClass")
    }
}
