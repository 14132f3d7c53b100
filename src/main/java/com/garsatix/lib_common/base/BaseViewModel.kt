/*
 * Runs coroutine work in a network scope, posting true to netLifeLD before it starts and false
 * when it ends, so observers can show progress.
 */
package com.garsatix.lib_common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {

    val netLifeLD: MutableResult<Boolean> = MutableResult()

    fun netLife(block: suspend CoroutineScope.() -> Unit) {
        netLifeLD.postValue(true)
        scopeNetLife { block() }.finally {
            netLifeLD.postValue(false)
        }
    }

    /**
     * Here block comes first, so it must be passed as an argument; a failure goes to catch before
     * finally posts false.
     */
    fun netLife(block: suspend CoroutineScope.() -> Unit, catch: AndroidScope.(Throwable)->Unit = {}) {
        netLifeLD.postValue(true)
        scopeNetLife { block() }.catch(catch).finally {
            netLifeLD.postValue(false)
        }
    }

}
