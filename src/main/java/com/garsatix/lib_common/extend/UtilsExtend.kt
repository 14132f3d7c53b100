/*
 * Builds picture-picker engines that crop through UCrop with a fixed square, circle-dimmed style
 * and compress through Luban. It also masks names and ID numbers for display, turns empty profile
 * and shop text into fixed placeholder strings, and routes ad banner taps to ARouter pages or a
 * web view. The crop engine reads its options from buildUCropOptions each time it runs, so any
 * style change goes there. Only isMineChannelMsg reads outside state, the current UserInfo.userId.
 */
package com.garsatix.lib_common.extend

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.config.UserInfo
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Options are rebuilt from the captured context on every crop, and UCrop is started from the
 * picker's fragment, so its result returns there under requestCode.
 */
fun buildCropFileEngine(context: Context): CropFileEngine {
    return CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
        val options: UCrop.Options = buildUCropOptions(context)
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(options)
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}

/**
 * The separate JVM name avoids a clash with the top-level function, since both would compile to a
 * static method taking one Context.
 */
@JvmName("buildCropFileEngineOf")
fun Context.buildCropFileEngine(): CropFileEngine = buildCropFileEngine(this)

fun buildUCropOptions(context: Context): UCrop.Options {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setCircleDimmedLayer(true)
    options.setShowCropFrame(false)
    options.setShowCropGrid(false)
    options.isForbidCropGifWebp(false)
    // GIF and WebP are not forbidden, but they skip cropping by mime type and so pass through
    // uncropped.
    options.setSkipCropMimeType(
        PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()
    )
    // The 1:1 ratio matches the circular dimmed layer set above.
    options.withAspectRatio(1f, 1f)
    options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
    options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
    options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white))
    return options
}

/**
 * Luban leaves sources at or under the 500 KB ignoreBy threshold uncompressed. If call is null, no
 * result is reported at all.
 */
fun buildCompressOptions():CompressFileEngine{
    return CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(500).setCompressListener(object :
            OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String?, compressFile: File) {
                call?.onCallback(source,compressFile.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                // A null path tells the picker that compression failed for this source.
                call?.onCallback(source,null)
            }

        })
            .launch()
    }
}


/*******姓名脱敏*******/
fun idNameMask(name: String): String {

    var name = name
    return if (!TextUtils.isEmpty(name)) {
        // 除最后一个字符外全部替换为 *
        val build = StringBuilder()
        for (i in 1 until name.length) {
            build.append("*")
        }
        // Keeps only the last character. For "张三丰" (length 3), two stars replace indices 0 to 1,
        // giving "**丰". A single character is returned unchanged.
        name = StringBuilder(name).replace(0, name.length - 1, build.toString()).toString()
        name
    } else {
        name
    }
}

/*******身份证脱敏*******/
fun idCardMask(idCardNum: String): String {

    var idCardNum = idCardNum
    if (!TextUtils.isEmpty(idCardNum) && idCardNum.length > 14) {
        // Replaces indices 3 to 13 with eleven stars. An 18-character number keeps its first 3 and
        // last 4 characters. Strings of 14 characters or fewer are returned unmasked.
        idCardNum = StringBuilder(idCardNum).replace(3, (14), "***********").toString()
    }
    return idCardNum
}

/**
 * Null or empty input gives a fixed prompt. The elvis operator only satisfies the non-null return
 * type. The getters below follow the same pattern.
 */
fun getBelongStoreName(name: String?): String {
    if (TextUtils.isEmpty(name)){
        return "暂无所属小店，快去加入一个吧~"
    }
    return name?:""
}

fun getMyStoreIntroduce(introduce: String?):String{
    if (TextUtils.isEmpty(introduce)){
        return "用一句话介绍你的小店"
    }
    return introduce?:""
}
fun getUserSignature(signature: String?):String{
    if (TextUtils.isEmpty(signature)){
        return "暂无签名"
    }
    return signature?:""
}
/**
 * Extension form of getUserSignature with its own JVM name. It returns the same result.
 */
@JvmName("userSignatureOf") fun String?.getUserSignature(): String = getUserSignature(this)
fun getMySignature(signature: String?):String{
    if (TextUtils.isEmpty(signature)){
        return "用一句话介绍你自己"
    }
    return signature?:""
}
fun getRoomTheaterName(theaterName: String?):String{
    if (TextUtils.isEmpty(theaterName)){
        return "暂无选本"
    }
    return theaterName?:""
}
fun adBannerHandler(bean: AdInfoBean){
    // Only skipType 1 and 3 act; every other value does nothing.
    when(bean.skipType){
        1->{
            if (bean.skipUrl.isEmpty()){
                return
            }
            // Paths are checked by substring in order, so the first one contained in the URL wins.
            // The id is read from the URL's query string and is null when absent.
            if (bean.skipUrl.contains("/shop/shopdetail")){
                ARouter.getInstance()
                    .build("/shop/shopdetail")
                    .withString("shopId",Uri.parse(bean.skipUrl).getQueryParameter("shopId"))
                    .navigation()
            }else if (bean.skipUrl.contains("/shop/goodsDetail")){
                ARouter.getInstance()
                    .build("/shop/goodsDetail")
                    .withString("goodsId",Uri.parse(bean.skipUrl).getQueryParameter("goodsId"))
                    .navigation()
            }else if (bean.skipUrl.contains("/main/mainRecharge")){
                ARouter.getInstance()
                    .build("/main/mainRecharge")
                    .navigation()
            }else if (bean.skipUrl.contains("/main/onekeycreate")){
                ARouter.getInstance()
                    .build("/main/onekeyoncreate")
                    .navigation()
            }
        }
        3->{
            // The skip URL is passed unchanged as the url extra.
            ARouter.getInstance()
                .build("/common/webView")
                .withString("url",bean.skipUrl)
                .navigation()
        }
    }
}
/**
 * Compares with == against the current UserInfo.userId, so a null sender matches only if that id
 * is also null.
 */
fun isMineChannelMsg(sendUserId: String?):Boolean{
    return sendUserId== UserInfo.userId
}
