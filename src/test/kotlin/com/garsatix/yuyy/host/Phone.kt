package com.garsatix.yuyy.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's phone on Robolectric: starts the launcher activity the way the system would, follows
 * the activities the app starts and finishes, and carries out a person's actions on what is on
 * screen (the top activity with its dialogs and popups). Shared by the tests and the start command.
 */
class Phone {
    companion object {
        /** How long a tap or typing waits for its target to appear, on a loaded machine too. */
        const val APPEAR_MS = 10_000L
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** The activity on top, or null once the app has closed. */
    val current: Activity? get() = stack.lastOrNull()?.get()

    /** Every intent the app has started, in order (system screens among them, which no activity here answers). */
    val started = ArrayList<Intent>()

    fun launch(): Phone {
        installCamera()
        installServiceBinding()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        return this
    }

    /** Activities that finished in onCreate: as on a device, they go straight to onDestroy. */
    private val finishedInCreate = HashSet<ActivityController<out Activity>>()

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).create()
        if (controller.get().isFinishing) finishedInCreate.add(controller)
        else controller.start().postCreate(null).resume().visible()
        stack.add(controller)
    }

    /** Lets the main thread and the network run for [ms], then follows started and finished activities. */
    fun wait(ms: Long): Phone {
        var left = ms
        do {
            val step = minOf(left, 50L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            follow()
            left -= step
        } while (left > 0)
        return this
    }

    private fun settle() = wait(200)

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: stack.firstNotNullOfOrNull {
                shadowOf(it.get() as Activity).nextStartedActivity
            } ?: break
            started.add(next)
            if (next.action == MediaStore.ACTION_IMAGE_CAPTURE) {
                takePhoto(next)
                continue
            }
            if (next.component == null) next.component = next.resolveActivity(app.packageManager)
            if (next.component == null) continue
            start(next)
        }
        val done = stack.filter { it.get().isFinishing }
        done.forEach { finished ->
            // An activity started for a result hands it to the one below it, which started it.
            val activity = finished.get()
            stack.getOrNull(stack.indexOf(finished) - 1)?.get()?.let { caller ->
                runCatching { shadowOf(caller).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
            }
            if (finishedInCreate.remove(finished)) finished.destroy() else finished.pause().stop().destroy()
        }
        stack.removeAll(done)
        stack.lastOrNull()?.let { top -> if (!top.get().hasWindowFocus()) top.resume().visible() }
    }

    /** The phone's camera app, which answers photo requests (see [takePhoto]). */
    private fun installCamera() {
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(camera)
        pm.addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    /**
     * Binding a service: the connection is told the ComponentName its intent names, as on a device
     * (Robolectric's default hands it none, and a library that reads the name throws).
     */
    private fun installServiceBinding() {
        val shadow = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        val field = ShadowInstrumentation::class.java.getDeclaredField("serviceConnectionDataForIntent")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        field.set(shadow, object : HashMap<Any, Any>(field.get(shadow) as Map<Any, Any>) {
            override fun getOrDefault(key: Any, defaultValue: Any): Any {
                val intent = (key as Intent.FilterComparison).intent
                if (!containsKey(key)) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, null)
                return getValue(key)
            }
        })
    }

    /**
     * The phone's camera app: saves a small photo where the request asks (its EXTRA_OUTPUT, a row
     * of the media store), into the file that row names, as a device's camera does, and answers
     * the activity on top that it took one.
     */
    private fun takePhoto(request: Intent) {
        val top = current ?: return
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: return
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        app.contentResolver.query(output, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { row ->
            if (row.moveToFirst()) File(row.getString(0)).apply { parentFile?.mkdirs() }.writeBytes(photo)
        }
        shadowOf(app.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(photo) }
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, Intent())
    }

    /** The root views of the windows on screen, bottom to top (activities, dialogs, popups). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList()
        val top = current ?: return emptyList()
        // The activity's own window is at the bottom, as on a device, also where a re-created
        // activity's dialogs were added before it.
        return views.filter { it.isShown && (it.context.let { c -> c === top || unwrap(c) === top } || it === top.window.decorView) }
            .sortedBy { it !== top.window.decorView }
    }

    private fun unwrap(c: android.content.Context): android.content.Context {
        var ctx = c
        while (ctx is android.content.ContextWrapper && ctx !is Activity) ctx = ctx.baseContext ?: break
        return ctx
    }

    private fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /** Every view of the windows on screen, shown or not. */
    fun views(): List<View> = windows().flatMap { all(it) }

    private fun visible(): List<View> = views().filter { it.isShown }

    /** The visible texts of the current screen, its popups and dialogs, and the latest toast. */
    fun texts(): List<String> {
        val texts = visible().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        // A toast with a view of its own (utilcode's ToastUtils) has its text in that view.
        val toast = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v ->
            all(v).filterIsInstance<TextView>().joinToString(" ") { it.text }
        }
        return if (toast != null) texts + "toast: $toast" else texts
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun find(target: String): View? {
        val views = visible().reversed()
        return views.firstOrNull { idName(it) == target }
            ?: views.firstOrNull { it is TextView && it.text.toString() == target }
            ?: views.firstOrNull { it is TextView && it.text.toString().contains(target) }
    }

    /** What [find] finds, waiting for it to appear for up to [APPEAR_MS], as a person waits for a screen. */
    private fun <T> await(what: () -> T?): T? {
        // Bounded by the real clock, which each wait advances at least as far as the phone's, and
        // further when the phone's work runs long.
        val start = System.currentTimeMillis()
        while (true) {
            what()?.let { return it }
            if (System.currentTimeMillis() - start >= APPEAR_MS) return null
            wait(100)
        }
    }

    /**
     * Taps the view with that id name or text, as a finger does: a link inside a text is tapped on
     * its span; a view that takes no clicks itself (a rating bar, a banner's page) is touched at the
     * tapped point, given after the name as a share of its width ("mRatingTotal 80%"), else at its
     * centre; a disabled view ignores the tap.
     */
    fun tap(target: String): Phone {
        val point = Regex("^(.+) (\\d+)%$").find(target)
        val name = point?.groupValues?.get(1) ?: target
        val view = await { find(name) } ?: error("nothing on screen shows \"$name\"")
        val text = (view as? TextView)?.text
        val span = (text as? Spanned)?.let { s ->
            s.getSpans(0, s.length, ClickableSpan::class.java).firstOrNull {
                s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString().contains(name)
            }
        }
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        when {
            span != null -> span.onClick(view)
            point != null || v == null -> touch(view, (point?.groupValues?.get(2)?.toFloat() ?: 50f) / 100f)
            // A disabled view takes the touch and does nothing, as on a device.
            v.isEnabled -> v.performClick()
        }
        return settle()
    }

    /**
     * A finger's touch, down and up, at [x] of the view's width and half its height: given to its
     * window, so that it reaches what lies under that point (a word laid over a button reaches the button).
     */
    private fun touch(view: View, x: Float) {
        val at = SystemClock.uptimeMillis()
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val px = origin[0] + minOf(view.width * x, view.width - 1f)
        val py = origin[1] + view.height / 2f
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, px, py, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, px, py, 0))
    }

    fun type(idName: String, text: String): Phone {
        val view = await { visible().reversed().firstOrNull { idName(it) == idName } as? EditText }
            ?: error("no text field \"$idName\" on screen")
        view.setText(text)
        return settle()
    }

    /** Grants every permission the app's manifest asks for, as a person allowing each prompt would. */
    fun allow(): Phone {
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
        return this
    }

    /** Presses the back key: down and up go to the top window (a dialog or popup before its activity), as on a device. */
    fun back(): Phone {
        val top = windows().lastOrNull() ?: return this
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** Turns the phone: the top activity is re-created from its saved state, its fragments with it, as on a device. */
    fun rotate(): Phone {
        // Robolectric's last step gives the new window focus, and with native graphics that window
        // may have no view root yet; the activity is re-created and shown by then.
        stack.lastOrNull()?.runCatching { recreate() }?.onFailure { e ->
            if (e !is NullPointerException || e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        return settle()
    }

    /** Saves a PNG of the top window where Robolectric can draw; returns the file or null. */
    fun screenshot(file: File): File? = runCatching {
        val root = windows().last()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
