// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: result of an asynchronous call.
package io.agora.rtm

interface ResultCallback<T> {

    fun onSuccess(p0: T?)

    fun onFailure(p0: ErrorInfo?)
}
