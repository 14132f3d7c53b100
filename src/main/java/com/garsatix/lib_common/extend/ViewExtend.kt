/*
 * Extension helpers shared across screens: show/hide toggles, a click debounce, URL-safe Base64
 * text conversion, Glide image loaders, gender and grade icons, toast prompts, a clickable
 * agreement line and WebView setup. Most image loaders build a RequestOptions whose
 * transformations run in the listed order, then pass a URL or drawable ID to Glide bound to the
 * view's context. The click debounce keeps the last clicked view's hash and time in the shared
 * ViewClickDelay object, so every view wrapped by singleClick shares one record. The agreement
 * line opens pages through the ARouter route "/common/webView", passing the address as the "url"
 * extra.
 */
package com.garsatix.lib_common.extend

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.lib_common.R
import com.garsatix.lib_common.util.RxTextTool
import com.garlenex.lib_common.util.WebUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import java.io.File

/**
 * view 拓展
 */
fun View.visibleOrGone(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(isShow: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike visibleOrGone, so neighbouring views do not
    // shift when it hides.
    visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

/**
 * 防重复点击：同一个 view 在间隔时间内只响应一次
 */
fun View.singleClick(clickAction: (View) -> Unit) {
    // The listener compares the view's hash with the one stored by the last debounced click: the
    // same view fires only once SPACE_TIME has passed, and a different view always fires at once
    // and takes over the record.
    setOnClickListener {
        // Inside this lambda, hashCode() and this refer to the receiver view, because a Kotlin
        // lambda has no receiver of its own.
        when (hashCode()) {
            ViewClickDelay.hash -> {
                // The gap must be strictly greater than SPACE_TIME; a tap exactly SPACE_TIME after
                // the last one is dropped and does not reset the timer.
                if (System.currentTimeMillis() - ViewClickDelay.lastClickTime
                    > ViewClickDelay.SPACE_TIME
                ) {
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction(this)
                }
            }
            else -> {
                // Because only one view is remembered, alternating taps on views A and B never
                // throttle: A, then B 50 ms later, then A again all fire.
                ViewClickDelay.hash = hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(this)
            }
        }
    }
}

// The same, called with the view as its first argument
@JvmName("singleClickOn")
fun singleClick(view: View, clickAction: (View) -> Unit) = view.singleClick(clickAction)

/**
 * Base64 解码 (URL_SAFE)
 */
fun String.decode(): String {
    // Input is encoded to bytes as UTF-8 and decoded with the '-' and '_' alphabet; Android's
    // Base64.decode throws IllegalArgumentException on malformed input, and this function does not
    // catch it.
    return String(Base64.decode(this.toByteArray(), Base64.URL_SAFE), Charsets.UTF_8)
}

/**
 * Base64 编码 (URL_SAFE)，去掉换行
 */
fun String.encode(): String {
    // URL_SAFE output still carries '=' padding and breaks long output into lines, so the line
    // breaks are stripped; for example "hi" becomes "aGk=".
    return Base64.encodeToString(this.toByteArray(), Base64.URL_SAFE).replace("\n", "")
        .replace("\r", "")
}

/**
 * 剧场圆角
 */
fun ImageView.radius(radius: Int, url: String?, placeholder: Int = R.drawable.ic_theater_place) {
    // CenterCrop runs first so the corners are cut on the bitmap already cropped to the view's
    // size; reversed, the crop would trim the rounded corners away.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(radius)
        )
    )
        .error(placeholder)
        .placeholder(placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 剧场圆角
 */
fun ImageView.radius(radius: Float, url: String?, placeholder: Int = R.drawable.ic_theater_place) {
    // GranularRoundedCorners takes four float radii (top-left, top-right, bottom-right,
    // bottom-left), all set to the same value here.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            GranularRoundedCorners(radius, radius, radius, radius)
        )
    )
        .error(placeholder)
        .placeholder(placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 圆形裁剪头像
 */
fun ImageView.circle(url: String?) {
    // With no fallback drawable set, Glide shows the error drawable when url is null.
    val options = RequestOptions.circleCropTransform()
        .error(R.drawable.ic_default_head)
        .placeholder(R.drawable.ic_default_head)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 头像加载内圆+外环
 */
fun ImageView.head(url: String?, borderSize: Int, borderColor: Int) {
    // CircleCrop makes the round image, then the border transformation draws a ring borderSize
    // pixels wide in borderColor around it.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CircleCrop(),
            CropCircleWithBorderTransformation(borderSize, borderColor) //设置外圆圈,宽度和颜色
        )
    )
        .error(R.drawable.ic_default_head)
        .placeholder(R.drawable.ic_default_head)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 剧场图片
 */
fun ImageView.load(url: String?) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.ic_theater_place)
        .placeholder(R.drawable.ic_theater_place)
        .into(this)
}

/**
 * 线索封面
 */
fun ImageView.loadClueImg(url: String?) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.bg_clue_placeholder)
        .placeholder(R.drawable.bg_clue_placeholder)
        .into(this)
}

/**
 * 线索封面 - 网络地址，不做模糊处理
 */
fun ImageView.loadClueImgBlur(url: String?) {
    // Only an error drawable is set, with no placeholder and no transformation.
    Glide.with(context)
        .load(url)
        .error(R.drawable.bg_clue_placeholder)
        .into(this)
}

/**
 * 线索 - 模糊封面
 */
fun ImageView.loadClueImgBlur(res: Int?) {
    // BlurTransformation(25, 6) uses blur radius 25 and shrinks the bitmap by a factor of 6 before
    // blurring, so a 600 px wide image is blurred at 100 px.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            BlurTransformation(25, 6)
        )
    )
        .error(R.drawable.bg_clue_placeholder)
        .placeholder(R.drawable.bg_clue_placeholder)
    // Glide treats a non-null Int as a drawable resource ID.
    Glide.with(context)
        .load(res)
        .apply(options)
        .into(this)
}

/**
 * 线索 - 模糊封面
 */
fun ImageView.loadClueImgBlurRecycled(url: String?) {
    // Runs the same crop-and-blur pipeline as the resource overload, applied to a network URL.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            BlurTransformation(25, 6)
        )
    )
        .error(R.drawable.bg_clue_placeholder)
        .placeholder(R.drawable.bg_clue_placeholder)
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 线索 - 模糊封面
 */
fun ImageView.loadClueImgBlurRecycled(res: Int?) {
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            BlurTransformation(25, 6)
        )
    )
        .error(R.drawable.bg_clue_placeholder)
        .placeholder(R.drawable.bg_clue_placeholder)
    Glide.with(context)
        .load(res)
        .apply(options)
        .into(this)
}

/**
 * 头像图片
 */
fun ImageView.loadAvatar(url: String?) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.ic_default_head)
        .placeholder(R.drawable.ic_default_head)
        .into(this)
}

/**
 * 剧场模糊图片
 */
fun ImageView.blur(url: String?) {
    // Sampling 1 blurs at full resolution, so the result is lighter and costlier than the factor-6
    // variants below.
    val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(25, 1)))
        .error(R.drawable.bg_placeholder)
        .placeholder(R.drawable.bg_placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 剧场模糊图片
 */
fun ImageView.theaterBlur(url: String?) {
    val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(25, 6)))
        .error(R.drawable.bg_placeholder)
        .placeholder(R.drawable.bg_placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}
/**
 * 线索详情模糊图片
 */
fun ImageView.detailClueBlur(url: String?) {
    // No placeholder or error drawable is set here, so Glide supplies none while loading or after
    // a failed load.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            BlurTransformation(25, 6)
        )
    )
    Glide.with(context)
            .load(url)
            .apply(options)
            .into(this)
}

/**
 * 剧场头部模糊图片
 */
fun ImageView.topTheaterBlur(url: String?) {
    val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(25, 6)))
        .error(R.drawable.bg_placeholder)
        .placeholder(R.drawable.bg_placeholder)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 商城封面
 */
fun ImageView.loadStoreCover(url: String?) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.bg_placeholder)
        .placeholder(R.drawable.bg_placeholder)
        .into(this)
}

/**
 * 剧场图片
 */
fun ImageView.theaterImg(url: String?) {
    // getDimensionPixelSize converts the dimension to whole pixels for the current density, which
    // RoundedCorners requires as an int.
    val radius = context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
    val placeholder = R.drawable.ic_theater_place
    val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            .error(placeholder)
            .placeholder(placeholder)
    Glide.with(context)
            .load(url)
            .apply(options)
            .into(this)
}

/**
 * 礼物图片
 */
fun ImageView.loadGift(url: String?) {
    Glide.with(context)
        .load(url)
        .error(R.drawable.bg_placeholder)
        .placeholder(R.drawable.bg_placeholder)
        .into(this)
}

/**
 * 性别
 */
fun ImageView.setGender(gender: Int) {
    // 1 maps to the male icon, 2 to the female icon, and any other value, including 0 or
    // negatives, to the unknown icon.
    when(gender){
        1 -> {
            setImageResource(R.drawable.man)
        }
        2 -> {
            setImageResource(R.drawable.woman)
        }
        else -> {
            setImageResource(R.drawable.ic_unknow_sex)
        }
    }
}
/**
 * 性别
 */
fun ImageView.setSex(gender: Int) {
    // Applies the same mapping as setGender.
    when(gender){
        1 -> {
            setImageResource(R.drawable.man)
        }
        2 -> {
            setImageResource(R.drawable.woman)
        }
        else -> {
            setImageResource(R.drawable.ic_unknow_sex)
        }
    }
}

/**
 * 判断手机号码是否为空
 */
fun checkPhoneNumber(phone: String?): Boolean {
    // Only null or "" fail; a blank string such as " " returns true.
    if (TextUtils.isEmpty(phone)) {
        ToastUtils.showShort("请输入手机号码")
        return false
    }
    return true
}

/**
 *  剧本等级
 */
fun ImageView.setTheaterLevel(grade: String?) {
    // Visibility is reset first, so a recycled view hidden for an earlier unknown grade appears
    // again when reused for S, A or B.
    visibility = View.VISIBLE
    // Upper-casing lets "s" match "S"; a null grade falls to the else branch and hides the view.
    when (grade?.uppercase()) {
        "S" -> {
            this.setImageResource(R.drawable.ic_shop_goods_level_s)
        }
        "A" -> {
            this.setImageResource(R.drawable.ic_shop_goods_level_a)
        }
        "B" -> {
            this.setImageResource(R.drawable.ic_shop_goods_level_b)
        }
        else -> {
            visibility = View.GONE
        }
    }
}

/**
 * 开发中提示
 */
fun hintOnDeveloping() {
    ToastUtils.showShort("该功能正在开发中")
}

/**
 * 美化协议
 */
fun TextView.agreementContent(context: Context) {
    // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()

    RxTextTool.getBuilder("我已阅读并同意", context)
        .append("《乐享用户协议》")
        .setForegroundColor(ContextCompat.getColor(context,R.color.common_text_blue))
        .setClickSpan(object : ClickableSpan() {
            // Opens the user agreement page through the ARouter route "/common/webView".
            override fun onClick(view: View) {
                ARouter.getInstance().build("/common/webView")
                    .withString("url", "https://agreement.example/h/#/pages/independent/userAgreement")
                    .navigation()
            }

            // super applies the theme link colour and an underline; overriding the colour
            // afterwards keeps the link blue while keeping the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.common_text_blue)
            }
        })
        .append("和")
        .append("《乐享隐私政策》")
        .setForegroundColor(ContextCompat.getColor(context,R.color.common_text_blue))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the privacy policy page through the same route as the user agreement.
                ARouter.getInstance().build("/common/webView")
                    .withString("url", "https://agreement.example/h/#/pages/independent/privacyAgreement")
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.common_text_blue)
            }
        })
        .into(this)
}

/**
 * 配置初始化
 */
fun WebView.init( ){
    //屏蔽长按
    setOnLongClickListener { true }
    // A transparent background lets the host layout show through before the page paints.
    setBackgroundColor(Color.TRANSPARENT)
    overScrollMode = View.OVER_SCROLL_NEVER
    isNestedScrollingEnabled = false
    settings.setSupportZoom(false)
    settings.builtInZoomControls = false
    settings.displayZoomControls = false
    // Fixing textZoom at 100 stops the system font-size setting from scaling page text.
    settings.textZoom = 100
    settings.savePassword = false
    settings.allowFileAccess = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    // JavaScript, DOM storage and database storage are on so that script-driven pages can keep
    // local state.
    settings.javaScriptEnabled = true
    settings.loadsImagesAutomatically = true
    settings.blockNetworkImage = false
    settings.defaultTextEncodingName = "utf-8"
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    settings.domStorageEnabled = true
    settings.databaseEnabled = true
    // Compatibility mode lets an HTTPS page load some HTTP sub-resources, as the platform decides.
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.setAppCacheEnabled(true)
    settings.blockNetworkImage = false
    // File-scheme pages cannot read other file URLs or cross-origin content, while allowFileAccess
    // still lets the WebView open file URLs.
    settings.allowFileAccessFromFileURLs = false
    settings.allowUniversalAccessFromFileURLs = false

    //缓存路径
    val webViewCachePath = WebUtil.getWebViewCachePath(context)
    // The cache directory is created, with any missing parents, before it is registered; if a
    // plain file already exists at that path, nothing is created.
    val file = File(webViewCachePath)
    if(!file.exists() && !file.isDirectory){
        file.mkdirs()
    }

    settings.setAppCachePath(webViewCachePath)
}
