package com.garsatix.yuyy.host

import android.os.Looper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystem
import java.io.File
import java.time.Duration
import java.time.Instant

/**
 * The start command's host (run by tools/start, not by `mvn test`): the app on Robolectric as its
 * phone, with the backend stand-in up. It starts the launcher activity, then reads a person's
 * actions from standard input, one a line, until the input ends:
 * `tap <visible text or view id name>`, `type <view id name> <text>`, `back`, `show`, `wait <ms>`,
 * `allow` (grants the permissions the app asks for, as a person allowing each prompt).
 */
@RunWith(RobolectricTestRunner::class)
class StartCommand {
    companion object {
        /** Before the app is made, so that it reads the stand-in's address. */
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.echo = true
            Backend.start()
        }
    }

    @Test
    fun run() {
        // Frames come as the phone waits, as in the tests whose screens animate without end
        // (a screen's endless animation would otherwise ask for each next frame at once).
        ShadowChoreographer.setPaused(true)
        val phone = Phone().launch()
        var shots = 0
        System.`in`.bufferedReader().forEachLine { line ->
            val words = line.trim().split(" ", limit = 3)
            println("> ${line.trim()}")
            // The phone's clock keeps to the real one while the command waits for input, as a
            // phone's does (the IM drops room messages 5 s off the phone's clock).
            runCatching {
                val lag = Instant.now().toEpochMilli() - ShadowSystem.currentTimeMillis()
                if (lag > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lag))
            }.onFailure { println("! ${it.message}") }
            runCatching {
                when (words[0]) {
                    "tap" -> phone.tap(line.trim().substringAfter(' '))
                    "type" -> phone.type(words[1], words.getOrElse(2) { "" })
                    "back" -> phone.back()
                    "rotate" -> phone.rotate()
                    "allow" -> phone.allow()
                    "wait" -> phone.wait(words[1].toLong())
                    "show" -> {
                        val screen = phone.current?.javaClass?.simpleName ?: "(the app is closed)"
                        println("screen: $screen")
                        phone.texts().forEach { println("  $it") }
                        phone.screenshot(File("target/screen-${++shots}.png"))?.let { println("  png: $it") }
                    }
                    "" -> {}
                    else -> println("unknown action: ${words[0]}")
                }
            }.onFailure { println("! ${it.message}") }
        }
    }
}
