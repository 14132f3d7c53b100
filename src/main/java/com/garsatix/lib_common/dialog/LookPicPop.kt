/*
 * Shows images in a non-looping banner with a position counter and a save button that downloads
 * the current image into the public Downloads folder. onCreate looks up the views and the
 * DownloadManager, so setData, which uses those lateinit views, must be called after the popup is
 * created. setData wires the banner to the list and tracks the selected page in selectPosition,
 * which the save button reads to pick the URL passed to downLoadUri. Downloads go through
 * XXPermissions and are queued only when every requested storage permission is granted.
 */
package com.garsatix.lib_common.dialog

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import com.garsatix.lib_common.R
import com.garsatix.lib_common.adapter.BannerAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class LookPicPop : BasePopupView {
    var imgList: ArrayList<String>? = null
    /**
     * Index of the page currently shown; it is updated on each page change and read by the save
     * button.
     */
    var selectPosition = 0

    lateinit var tvNum: TextView
    lateinit var tvSave: TextView
    lateinit var mBanner: Banner<String, BannerAdapter>

    lateinit var downloadManager: DownloadManager
    lateinit var fileName: String

    var permissions: List<String> = listOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    constructor(context: Context) : super(context) {}

    override fun getInnerLayoutId(): Int {
        return R.layout.common_pop_lookpic
    }

    override fun onCreate() {
        super.onCreate()
        tvNum = findViewById(R.id.tv_num)
        tvSave = findViewById(R.id.tv_save)
        tvSave.setOnClickListener {
            // The bounds check skips saving when selectPosition is past the end of the list.
            if (imgList!!.size > selectPosition) {
                downLoadUri(imgList!![selectPosition])
            }
        }
        mBanner = findViewById(R.id.mBanner)
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }


    fun setData(imgList: ArrayList<String>, inPosition: Int = 0) {
        this.imgList = imgList
        // inPosition is zero-based, so opening at 0 on a 4-image list shows 1/4.
        tvNum.text = "" + (inPosition + 1) + "/" + imgList.size

        val adapter = BannerAdapter(
            context,
            imgList
        )
        // Auto-loop is off, and the indicator is shrunk to zero radius and spacing, which leaves
        // tvNum as the only position display.
        mBanner.addBannerLifecycleObserver(this)
            .setAdapter(adapter, false)
            .setIndicatorRadius(0)
            .setIndicatorSpace(0)
            .isAutoLoop(false)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    tvNum.text = "" + (position + 1) + "/" + imgList.size
                    selectPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // Tapping any banner item closes the popup.
        adapter.setOnBannerListener { data, position -> dismiss() }
        mBanner.setCurrentItem(inPosition)
    }

    fun downLoadUri(uri: String) {
        XXPermissions.with(context).permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the permissions were granted, and in that
                    // case nothing is queued.
                    if (all) {
                        val request = DownloadManager.Request(
                            Uri.parse(uri)
                        )
                        // Name the file by timestamp, keeping the extension from the URL
                        val ss = (Uri.parse(uri).lastPathSegment ?: "").split(".")
                        // The last dot-separated piece of the last path segment becomes the
                        // extension (none if it has no dot), so "photo.jpg" is
                        // saved as "<millis>.jpg". The millisecond timestamp keeps repeated saves
                        // from sharing a name.
                        fileName = System.currentTimeMillis().toString() +
                            (if (ss.size > 1) "." + ss[ss.size - 1] else "")
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )
                        // enqueue hands the request to the system DownloadManager, which downloads
                        // in the background; the returned id is not kept.
                        downloadManager.enqueue(request)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                }
            })
    }
}
