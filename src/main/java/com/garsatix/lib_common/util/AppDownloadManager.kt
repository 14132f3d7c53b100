/*
 * Enqueues an APK download with the system DownloadManager and follows it through two sources that
 * both call queryProgress: a ContentObserver on the downloads provider for progress, and the
 * completion broadcast matched by downloadId. Both are registered against the activity, so every
 * resume needs a later onPause; the registered flag makes repeated calls do nothing. queryProgress
 * reads one cursor row per change and acts on its status. A downloadId of -1 means no download is
 * being followed; it is set after success, failure or cancel, so later notifications are ignored.
 */
package com.garsatix.lib_common.util

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.util.EventBusUtil

/**
 * Downloads a new version of the app through the system DownloadManager. While the screen is in
 * front (between resume and onPause) the listener gets the bytes received so far, a finished
 * download is handed to the package installer, and a failed one posts EventCode.DOWNLOADAPK_FAIL.
 */
class AppDownloadManager(private val activity: Activity) {

    fun interface OnUpdateListener {
        fun update(currentByte: Int, totalByte: Int)
    }

    private val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var updateListener: OnUpdateListener? = null
    /**
     * Every path that ends a download sets this back to -1.
     */
    private var downloadId = -1L
    private var registered = false

    /**
     * The main-looper Handler makes onChange, and so the listener update and the install, run on
     * the main thread.
     */
    private val progressObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            queryProgress()
        }
    }

    private val completeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Completion broadcasts for other downloads are ignored by comparing their id with
            // downloadId.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) queryProgress()
        }
    }

    fun setUpdateListener(listener: OnUpdateListener) {
        updateListener = listener
    }

    /** Starts the download of url into the app's download folder as name.apk. */
    fun downloadApk(url: String, title: String, desc: String, name: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(desc)
            .setMimeType(APK_TYPE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$name.apk")
        // A second call replaces downloadId, so only the latest download is followed.
        downloadId = downloadManager.enqueue(request)
    }

    fun resume() {
        if (registered) return
        // Passing true also reports changes under child URIs of my_downloads, such as the row of a
        // single download.
        activity.contentResolver.registerContentObserver(DOWNLOADS_URI, true, progressObserver)
        activity.registerReceiver(completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        registered = true
    }

    fun onPause() {
        if (!registered) return
        activity.contentResolver.unregisterContentObserver(progressObserver)
        activity.unregisterReceiver(completeReceiver)
        registered = false
    }

    /** Stops a running download and forgets it. */
    fun cancel() {
        if (downloadId != -1L) downloadManager.remove(downloadId)
        downloadId = -1L
    }

    private fun queryProgress() {
        if (downloadId == -1L) return
        // A null cursor skips the block, use closes the cursor, and an empty result (for example a
        // removed download) returns without any callback.
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return
            val current = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                // A total of zero or less (size not yet known) is skipped. Example: 2097152 of
                // 8388608 bytes calls update(2097152, 8388608).
                DownloadManager.STATUS_RUNNING -> if (total > 0) updateListener?.update(current, total)
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Reports 100% before the installer opens. downloadId is reset afterwards, so
                    // a repeated notification does not start the install again.
                    updateListener?.update(total, total)
                    install(downloadManager.getUriForDownloadedFile(downloadId))
                    downloadId = -1L
                }
                DownloadManager.STATUS_FAILED -> {
                    downloadId = -1L
                    // A failure is announced to the whole app through EventBus, not through
                    // updateListener.
                    EventBusUtil.sendEvent(EventMessage(EventCode.DOWNLOADAPK_FAIL))
                }
            }
        }
    }

    private fun install(apk: Uri?) {
        apk ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(apk, APK_TYPE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    private companion object {
        const val APK_TYPE = "application/vnd.android.package-archive"
        val DOWNLOADS_URI: Uri = Uri.parse("content://downloads/my_downloads")
    }
}
