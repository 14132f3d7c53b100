/*
 * Runs a foreground service whose notification shows a title and a text taken from the start
 * intent's "name" and "dmName" extras, with "id" used as the channel id on Android O and later.
 * onStartCommand fills in a default for each missing or empty extra, builds the notification and
 * promotes the service to the foreground. onDestroy takes the notification down again. Because it
 * returns START_STICKY, the system may restart the service with a null intent, and then every
 * field falls back to its default.
 */
package com.garsatix.game.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.garsatix.lib_common.R

class GameService : Service() {
    private var id: String? = null
    private var name: String? = null
    private var dmName: String? = null
    private var notification: Notification? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The elvis defaults cover a null intent or a missing extra, and the isNullOrEmpty checks
        // below also cover an extra that is present but empty.
        name = intent?.getStringExtra("name") ?: "暂无名称"
        id = intent?.getStringExtra("id") ?: "100"
        dmName = intent?.getStringExtra("dmName") ?: "暂无DM名称"
        if (name.isNullOrEmpty()) {
            name = "暂无名称"
        }
        if (id.isNullOrEmpty()) {
            id = "100"
        }
        if (dmName.isNullOrEmpty()) {
            dmName = "暂无DM名称"
        }

        // Notification channels exist only from API 26. The id string serves as both the channel
        // id and the builder's channel, so the two always match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            notification = Notification.Builder(this, id)
                .setContentTitle(name)
                .setContentText(dmName)
                .setSmallIcon(R.mipmap.logo)
                .build()
        } else {
            notification = Notification.Builder(this)
                .setContentTitle(name)
                .setContentText(dmName)
                .setSmallIcon(R.mipmap.logo)
                .build()
        }
        // The fixed notification id 1 means each new start command replaces the same notification
        // rather than adding another one.
        startForeground(1, notification)
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification.
        stopForeground(true)
    }
}
