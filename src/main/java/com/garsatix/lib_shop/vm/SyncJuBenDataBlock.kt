package com.garsatix.lib_shop.vm

import com.drake.net.request.BodyRequest

internal object SyncJuBenDataBlock : (BodyRequest) -> Unit {
    /**
     * Has no effect, so passing it as a block leaves the request unchanged.
     */
    override fun invoke(request: BodyRequest) {
        // The sync request is sent without extra parameters
    }
}
