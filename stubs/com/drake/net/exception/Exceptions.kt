// Stand-in for Net (com.drake.net), not served by any registry: the exceptions a request throws.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

/** Base of every failure the HTTP layer reports. */
open class NetException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

/** The response could not be turned into the requested result. */
open class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(message, cause)

/** The server answered with a business error; [tag] holds its code. */
open class ResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(message, cause)

/** HTTP 4xx. */
open class RequestParamsException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(message, cause)

/** HTTP 5xx. */
open class ServerResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(message, cause)
