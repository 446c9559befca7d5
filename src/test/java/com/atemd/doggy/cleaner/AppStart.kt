package com.atemd.doggy.cleaner

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import host.BackendServer
import host.MediaStoreProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (not a test): runs the app in Robolectric as a phone would. It fills the
 * stand-in MediaStore with sample media (or a copy of a folder given with --media DIR), starts the
 * stand-in backend, grants the media permissions (not with --no-permission), marks the guide as
 * done with --returning, starts LaunchActivity and follows each activity the app starts. When a
 * screen starts none, --click ID taps the view of that id name on it, as a user would (the
 * guide's launch button: --click launch). The system answers each permission request with the
 * permissions granted. Then it prints the texts of the screen it ends on (and of a dialog on top)
 * and saves a PNG of it (--png FILE, default target/screen.png).
 */
object AppStart {
    /** Options travel as system properties: Robolectric loads Run again in its own class loader. */
    fun option(key: String): String? = System.getProperty("start.$key")

    @JvmStatic
    fun main(args: Array<String>) {
        var i = 0
        while (i < args.size) {
            val key = args[i].removePrefix("--")
            System.setProperty("start.$key", if (key == "media" || key == "png" || key == "click") args[++i] else "true")
            i++
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore.runClasses(Run::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(sdk = [35])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LooperMode(LooperMode.Mode.PAUSED)
    class Run {
        @Test
        fun start() {
            val media = File("target/start-media").apply { deleteRecursively(); mkdirs() }
            val given = option("media")
            if (given != null) File(given).copyRecursively(media) else SampleMedia.create(media, true)
            MediaStoreProvider.root = media
            Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
            val backend = BackendServer(port = 8089).start()
            val app = RuntimeEnvironment.getApplication()
            if (option("no-permission") == null) {
                shadowOf(app).grantPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            if (option("returning") != null) {
                app.getSharedPreferences(prefs.Prefs.FILE_NAME, 0).edit().putBoolean("app_launch", true).commit()
            }
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName("com.torreno.cleaner.LaunchActivity") as Class<Activity>
            var current: Activity = Robolectric.buildActivity(launcher).setup().get()
            var screens = 1
            var click = option("click")
            while (screens < 10) {
                settle()
                answerPermissionRequest(current)
                var next = shadowOf(current).nextStartedActivity
                if (next == null && click != null) {
                    current.findViewById<View>(current.resources.getIdentifier(click, "id", current.packageName))!!.performClick()
                    click = null
                    settle()
                    answerPermissionRequest(current)
                    next = shadowOf(current).nextStartedActivity
                }
                if (next == null) break
                println("started: " + next.component?.className)
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
                screens++
            }
            settle()
            println("screen: " + current.javaClass.name)
            val root = current.window.decorView
            texts(root).forEach { println("  " + it) }
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                println("dialog:")
                texts(dialog.window!!.decorView).forEach { println("  " + it) }
            }
            val png = File(option("png") ?: "target/screen.png")
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png: " + png.absolutePath)
            backend.stop()
        }

        private val answered = HashSet<Any>()

        /** Answers the activity's last permission request as the system does, with what is granted. */
        private fun answerPermissionRequest(activity: Activity) {
            val request = shadowOf(activity).lastRequestedPermission ?: return
            if (!answered.add(request)) return
            val results = request.requestedPermissions.map { activity.checkSelfPermission(it) }.toIntArray()
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
            settle()
        }

        /** Lets the main looper and the app's background work run for a while. */
        private fun settle() {
            repeat(20) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(100)
            }
        }

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
