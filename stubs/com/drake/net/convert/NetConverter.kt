// Stand-in for Net (com.drake.net), not served by any registry: turns an OkHttp response into the
// requested result. DEFAULT gives the body text for String and saves the body for File.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.DownloadOptions
import android.util.Base64
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {

        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val code = response.code
            when {
                code in 400..499 -> throw RequestParamsException(response, code.toString())
                code >= 500 -> throw ServerResponseException(response, code.toString())
                code !in 200..299 -> throw ConvertException(response, "HTTP $code")
            }
            // Only String and File are converted here. Net's own default converter also returns
            // other types, such as the raw Response or its bytes, so asking this stub for one of
            // them throws ConvertException instead.
            return when (succeed) {
                String::class.java -> response.body?.string() as R?
                File::class.java -> download(response) as R?
                else -> throw ConvertException(response, "No converter for $succeed")
            }
        }

        private fun download(response: Response): File {
            val options = response.request.tag(DownloadOptions::class.java)
            val dir = File(options?.dir ?: NetConfig.app.filesDir.absolutePath).apply { mkdirs() }
            val name = options?.fileName?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            val file = File(dir, name)
            val serverMd5 = response.header("Content-MD5")
            if (options?.md5Verify == true && serverMd5 != null && file.exists() && sameMd5(file, serverMd5)) {
                return file
            }
            val target = if (options?.tempFile == true) File(dir, "$name.net-download") else file
            val body = response.body ?: throw ConvertException(response, "Empty body")
            body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            if (target != file) {
                file.delete()
                if (!target.renameTo(file)) throw ConvertException(response, "Cannot rename $target")
            }
            return file
        }

        private fun sameMd5(file: File, serverMd5: String): Boolean {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            val bytes = digest.digest()
            val hex = bytes.joinToString("") { "%02x".format(it) }
            return serverMd5.equals(hex, true) || serverMd5 == Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
