// Stand-in for Net (com.drake.net), not served by any registry: the Deferred returned by request
// builders; awaiting it gives the converted result or throws the request's failure.
package com.drake.net.interfaces

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
