package com.garsatix.yuyy.host

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the backend stand-in (stubs/backend/server.py) on this machine's loopback and points the
 * app's host setting (the system property yuyy.api.host) at it. Keeps the requests it logs.
 */
object Backend {
    val requests = CopyOnWriteArrayList<String>()
    private var process: Process? = null
    var echo = false

    /**
     * Starts the stand-in, or, when the environment's YUYY_BACKEND names one that another run
     * started (its "listening on" address), uses that one, so that the runs share its rooms.
     */
    @Synchronized
    fun start(): String {
        System.getProperty("yuyy.api.host")?.takeIf { process != null }?.let { return it }
        System.getenv("YUYY_BACKEND")?.takeIf { it.isNotBlank() }?.let {
            System.setProperty("yuyy.api.host", it)
            return it
        }
        val script = File("stubs/backend/server.py").absoluteFile
        val p = ProcessBuilder("python3", script.path, "--port", "0").redirectErrorStream(true).start()
        process = p
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        val reader = p.inputStream.bufferedReader()
        val first = reader.readLine() ?: error("the backend stand-in did not start")
        val host = first.substringAfter("listening on ").trim()
        Thread {
            reader.forEachLine {
                requests.add(it)
                if (echo) println("backend: $it")
            }
        }.apply { isDaemon = true }.start()
        System.setProperty("yuyy.api.host", host)
        if (echo) println("backend: listening on $host")
        return host
    }
}

/** Whether the app sent a request whose logged line starts with [prefix] ("METHOD /path body"). */
fun sent(prefix: String) = Backend.requests.any { it.startsWith(prefix) }

/** A request to the stand-in server as another member's app makes it (a POST of [body], else a GET); its answer. */
fun server(path: String, body: String? = null): String {
    val c = URL(System.getProperty("yuyy.api.host") + path).openConnection() as HttpURLConnection
    if (body != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return c.inputStream.bufferedReader().use { it.readText() }
}
