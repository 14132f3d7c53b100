// Client of the backend stand-in's room relay (stubs/backend/server.py), used by the IM stand-ins
// (NetEase NIM, Agora RTM) and the voice stand-in (Agora RTC) in place of their services: what a
// member sends to a room is appended to the room's log on the stand-in, and each member follows
// the log, so the app's runs on this machine that share one stand-in meet in the same rooms. The
// stand-in is the app's API host (the system property yuyy.api.host, else the manifest's
// api_host meta-data). When it cannot be reached, nothing arrives and nothing fails.
package backend

import android.content.Context
import android.content.pm.PackageManager
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors

object Relay {

    /** Marks the entries this process appended, which it has already delivered itself. */
    val origin: String = UUID.randomUUID().toString()

    private const val PERIOD_MS = 300L

    @Volatile
    private var context: Context? = null

    fun init(context: Context?) {
        if (context != null) this.context = context.applicationContext
    }

    private fun host(): String? = System.getProperty("yuyy.api.host") ?: context?.let {
        runCatching {
            it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("api_host")
        }.getOrNull()
    }

    private fun url(log: String, query: String = ""): URL =
        URL(host()!!.trimEnd('/') + "/relay/" + log.split('/').joinToString("/") {
            URLEncoder.encode(it, "UTF-8")
        } + query)

    private fun call(url: URL, body: JSONObject?): JSONObject {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 2000
        connection.readTimeout = 5000
        try {
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /** Sends the appends one after another, off the caller's thread. */
    private val sender = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    /** Appends [entry], marked with this process's origin, to [log]. */
    fun append(log: String, entry: JSONObject) {
        entry.put("origin", origin)
        sender.execute { runCatching { call(url(log), entry) } }
    }

    /**
     * Follows [log] until stopped: [onEntries] gets each batch of new entries that other
     * processes appended (from the log's start with [fromStart], else from now), and [onReach]
     * whether the stand-in answered. Both run on the follower's thread.
     */
    class Follower(
        private val log: String,
        private val fromStart: Boolean,
        private val onEntries: (List<JSONObject>) -> Unit,
        private val onReach: (Boolean) -> Unit = {}
    ) {
        @Volatile
        private var running = true

        init {
            Thread {
                var after = if (fromStart) 0L else -1L
                while (running) {
                    val page = runCatching {
                        call(url(log, "?after=" + if (after < 0) Long.MAX_VALUE else after), null)
                    }.getOrNull()
                    if (running) onReach(page != null)
                    if (page != null && running) {
                        val entries = page.getJSONArray("entries")
                        val others = (0 until entries.length()).map { entries.getJSONObject(it) }
                            .filter { after >= 0 && it.optString("origin") != origin }
                        after = page.getLong("last")
                        if (others.isNotEmpty()) onEntries(others)
                    }
                    Thread.sleep(PERIOD_MS)
                }
            }.apply { isDaemon = true }.start()
        }

        fun stop() {
            running = false
        }
    }
}
