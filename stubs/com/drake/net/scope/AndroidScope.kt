// Stand-in for Net (com.drake.net), not served by any registry: a coroutine scope on the main
// thread, optionally cancelled by a lifecycle event, with catch/finally blocks. Cancelling it also
// cancels the HTTP calls started in it. Errors without a catch block are only logged.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.drake.net.utils.runMain
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val onCatch = catch
        if (onCatch != null) onCatch(this, throwable) else handleError(throwable)
    }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    /** Run after the work ends, whatever the outcome (used to drop lifecycle bindings). */
    internal val onDone = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    init {
        if (lifecycleOwner != null) {
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent) {
                        source.lifecycle.removeObserver(this)
                        cancel()
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDone.add { runMain { lifecycleOwner.lifecycle.removeObserver(observer) } }
        }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start(block)
        return this
    }

    protected fun start(block: suspend CoroutineScope.() -> Unit) {
        launchJob { block() }.invokeOnCompletion {
            onDone.forEach { done -> done() }
            finally?.invoke(this, it)
        }
    }

    /** Handles errors of this scope instead of [handleError]. */
    open infix fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    /** Runs when the scope's work ends: normally (null), by error or by cancellation. */
    open infix fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    /** Default error handling, used when no catch block is set; catch blocks may call it too. */
    open fun handleError(e: Throwable) {
        Log.e("Net", "Scope failed", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        NetConfig.cancelGroup(exceptionHandler)
        (this as CoroutineScope).cancel(cause)
    }
}
