/*
 * Generic outcome callback that gets a nullable result on success and an ErrorInfo on failure.
 */
package com.garsatix.lib_im.base

interface IMResultCallback<T> {

    fun onSuccess(result : T?)

    fun onFail(errorInfo: ErrorInfo)
}
