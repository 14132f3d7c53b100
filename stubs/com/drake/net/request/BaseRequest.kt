// Stand-in for Net (com.drake.net), not served by any registry: a request under construction,
// built into an OkHttp request by buildRequest().
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.NetException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/** Tag that ties an OkHttp call to the scope that started it, so the scope can cancel it. */
class RequestGroup(val group: Any)

/** Download settings, read by the converter when the result type is File. */
class DownloadOptions(
    val fileName: String?,
    val dir: String?,
    val md5Verify: Boolean,
    val tempFile: Boolean,
)

abstract class BaseRequest {

    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    var method: Method = Method.GET

    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    var converter: NetConverter = NetConfig.converter

    /** The request path: a relative path is joined to [NetConfig.host], an absolute URL is kept. */
    var path: String? = null
        @JvmName("assignPath") set(value) {
            field = value
            if (value == null) return
            val url = if (value.startsWith("http://", true) || value.startsWith("https://", true)) value
            else NetConfig.host + value
            httpUrl = url.toHttpUrlOrNull()?.newBuilder() ?: throw NetException("Invalid request URL: $url")
        }

    /** The scope that owns this request; cancelling the scope cancels the call. */
    var group: Any? = null
        @JvmName("assignGroup") set

    private var downloadFileName: String? = null
    private var downloadDir: String? = null
    private var downloadMd5Verify = false
    private var downloadTempFile = false

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setQuery(name: String, value: String?, encoded: Boolean = false) {
        if (encoded) httpUrl.setEncodedQueryParameter(name, value) else httpUrl.setQueryParameter(name, value)
    }

    fun setQuery(name: String, value: Number?) = setQuery(name, value?.toString())

    fun setQuery(name: String, value: Boolean?) = setQuery(name, value?.toString())

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setDownloadFileName(name: String?) {
        downloadFileName = name
    }

    fun setDownloadDir(dir: String?) {
        downloadDir = dir
    }

    fun setDownloadDir(dir: File?) = setDownloadDir(dir?.absolutePath)

    /** Skip the download when the file already exists with the MD5 the server reports. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        downloadMd5Verify = enabled
    }

    /** Write to a temporary file first and rename it once complete. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        downloadTempFile = enabled
    }

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request {
        group?.let { okHttpRequest.tag(RequestGroup::class.java, RequestGroup(it)) }
        okHttpRequest.tag(
            DownloadOptions::class.java,
            DownloadOptions(downloadFileName, downloadDir, downloadMd5Verify, downloadTempFile)
        )
        return okHttpRequest.method(method.name, body()).url(httpUrl.build()).build()
    }
}
