// Stand-in for Net (com.drake.net), not served by any registry: scopes bound to a ViewModel.
// Net declares these in package androidx.lifecycle, which is where the callers import them from.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.Closeable
import java.util.WeakHashMap

/** Scope cancelled when the ViewModel is cleared; errors are only logged unless caught. */
fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher = dispatcher).bindTo(this).launch(block)

/** Network scope cancelled when the ViewModel is cleared; errors toast unless caught. */
fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(dispatcher = dispatcher).bindTo(this).launch(block)

/** The running scopes of one ViewModel, cancelled together when it is cleared. */
private class ViewModelScopes : Closeable {
    val scopes = HashSet<AndroidScope>()
    var closed = false

    override fun close() {
        val running = synchronized(this) {
            closed = true
            scopes.toList().also { scopes.clear() }
        }
        running.forEach { it.cancel() }
    }
}

private val registries = WeakHashMap<ViewModel, ViewModelScopes>()

private fun <S : AndroidScope> S.bindTo(viewModel: ViewModel): S {
    val registry = synchronized(registries) {
        registries.getOrPut(viewModel) { ViewModelScopes().also { viewModel.addCloseable(it) } }
    }
    val cleared = synchronized(registry) {
        if (!registry.closed) registry.scopes.add(this)
        registry.closed
    }
    if (cleared) cancel()
    onDone.add { synchronized(registry) { registry.scopes.remove(this) } }
    return this
}
