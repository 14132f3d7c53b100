/*
 * Listens for the DownloadManager completion broadcast and shows a long toast saying whether the
 * finished download succeeded or failed. onReceive stores the system DownloadManager in the field
 * before calling checkDownloadStatus, which queries through it. Reading the lateinit field any
 * earlier would throw.
 */
package com.garsatix.lib_common.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils

class DownLoadPicReceiver : BroadcastReceiver() {

    // 下载管理器
    lateinit var downloadManager: DownloadManager

    override fun onReceive(context: Context?, intent: Intent?) {
        downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        if (intent != null) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // 获取下载的ID
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                // 检查下载的结果
                checkDownloadStatus(downloadId)
            }
        }
    }

    private fun checkDownloadStatus(downloadId: Long) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        // A filter by one id matches at most one row, so an unknown id leaves the cursor empty and
        // no toast appears. Pending, running and paused statuses also show nothing.
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL-> ToastUtils.showLong("下载成功，已保存到相册")
                DownloadManager.STATUS_FAILED -> ToastUtils.showLong("下载失败")
            }
        }
        cursor.close()
    }
}
