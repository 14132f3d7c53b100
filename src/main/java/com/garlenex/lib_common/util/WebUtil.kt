/*
 * Prepares rich-text HTML for a WebView. It gives a cache directory path, the image URLs in the
 * HTML, a full-page wrapper with a viewport and image sizing, and a body text colour style. The
 * output of getNewData() has a head, so setTextColor() on it places the style inside that head.
 */
package com.garlenex.lib_common.util

import android.content.Context
import java.io.File

/**
 * WebView 工具：缓存目录、富文本图片提取、富文本适配与文字颜色
 */
object WebUtil {

    private const val DEFAULT_TEXT_COLOR = "#FFFFFF"
    private const val BLACK_TEXT_COLOR = "#333333"

    /**
     * Group 1 is the quoted src value. The whitespace required before src skips data-src, so <img
     * data-src='a' src='b.png'> yields b.png; an unquoted src is not matched.
     */
    private val IMG_SRC = Regex("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", RegexOption.IGNORE_CASE)

    /**
     * WebView 缓存目录（应用缓存目录下的 webview_cache）
     */
    fun getWebViewCachePath(context: Context): String =
        File(context.cacheDir, "webview_cache").absolutePath

    /**
     * 按出现顺序取出富文本中所有图片地址，内容为空时返回空列表
     */
    fun getImageList(html: String?): ArrayList<String> {
        val list = ArrayList<String>()
        // Null and empty input both return a new empty list, never null.
        if (html.isNullOrEmpty()) return list
        IMG_SRC.findAll(html).forEach { list.add(it.groupValues[1]) }
        return list
    }

    /**
     * 把富文本包成完整页面：适配屏幕宽度，图片不超过屏幕宽并按比例缩放，长单词自动换行
     */
    fun getNewData(html: String): String =
        "<html><head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width:100% !important;height:auto !important;}" +
                "body{margin:0;padding:0;word-wrap:break-word;word-break:break-all;}</style>" +
                "</head><body>" + html + "</body></html>"

    /**
     * 页面文字使用指定颜色，不传时用默认颜色（浅色，用于深色背景）
     */
    fun setTextColor(html: String, color: String = DEFAULT_TEXT_COLOR): String =
        html.setTextColor(color)

    /**
     * 页面文字使用深色（用于浅色背景）
     */
    fun setTextColorBlack(html: String): String = html.setTextColor(BLACK_TEXT_COLOR)

    /**
     * 给页面加上文字颜色样式，color 为 CSS 颜色，如 "#a7a7a7"
     */
    @JvmName("withTextColor")
    fun String.setTextColor(color: String): String {
        // Java sees this extension as withTextColor(String, String), because setTextColor(html,
        // color) already takes that JVM signature.
        val style = "<style>body{color:$color;}</style>"
        val headEnd = indexOf("</head>", ignoreCase = true)
        // The style goes just before the first </head>, matched in any case. With no head it is
        // prepended, so "<p>a</p>" becomes "<style>body{color:#333333;}</style><p>a</p>".
        return if (headEnd >= 0) substring(0, headEnd) + style + substring(headEnd) else style + this
    }
}
