/*
 * Builds a request configurer that sets the flow query parameter.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest

fun FlowQuery(

    flow: String

) = { request: UrlRequest ->

    request.setQuery("flow", flow)

}
