package com.atemd.doggy.cleaner

import android.app.Activity
import android.provider.MediaStore
import app.compress.BitrateCalculator
import app.model2.ImageRepository
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import com.torreno.cleaner.main.VideoCompressFragment
import date.DateStamp
import prefs.Prefs
import org.robolectric.shadows.ShadowDialog
import host.MediaConsentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A video compressed at the chosen quality is saved to the gallery, smaller; then the original goes. */
@RunWith(RobolectricTestRunner::class)
class CompressTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun until(seconds: Int, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun videoSizes(): List<Long> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        return resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf("_size"), null, null, "_id")!!.use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
    }

    @Test
    fun compressedVideoIsSavedToTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        AppFlow.gallery(folder.root, true)
        // A fresh EventBus: the sandbox's keeps earlier tests' compress tabs, and its main-thread poster
        // may wait on a message Robolectric dropped at a test's end, so the new video would never reach this tab.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val main = AppFlow.main()
        AppFlow.click(main, R.id.main_tab4)
        val video = ImageRepository.allItems.filter { it.isVideo }.maxByOrNull { it.size }!!
        val before = videoSizes()

        // the compress tab lists the videos, newest first; the sort menu reorders them and keeps the choice
        val fragment = main.currentFragment as VideoCompressFragment
        val videos = ImageRepository.allItems.filter { it.isVideo }
        assertEquals(videos.maxByOrNull { it.dateAdded }, fragment.videoItems!!.first())
        AppFlow.click(main, R.id.sortView)
        AppFlow.click(main, R.id.smallestLayout)
        assertEquals(videos.minByOrNull { it.size }, fragment.videoItems!!.first())
        AppFlow.click(main, R.id.sortView)
        AppFlow.click(main, R.id.biggestLayout)
        assertEquals(3, Prefs.preferences.getInt("sort_typevideo", 1))
        assertEquals(video, fragment.videoItems!!.first())
        fragment.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        val activity = AppFlow.open(main, VideoCompressActivity::class.java)
        assertEquals(video, VideoCompressActivity.sourceItem)
        activity.binding.footerText.performClick() // low quality
        activity.binding.compressBtn.performClick()
        until(120) { activity.uiState == 2 || activity.uiState == -1 }

        assertEquals(2, activity.uiState)
        val added = videoSizes().drop(before.size)
        assertEquals(1, added.size)
        assertTrue(added[0] in 1 until video.size)

        // the original goes once the system consents to its deletion
        activity.binding.deleteOriginal.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastIntentSenderRequest
        request.send()
        Robolectric.buildActivity(MediaConsentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertEquals(before.size, videoSizes().size)
        assertTrue(video.size !in videoSizes())
        // and the app lets go of it: the compress tab's header, the home summary, the large-videos card
        val header = fragment.view!!.findViewById<android.widget.TextView>(R.id.subTitle)!!.text.toString()
        assertTrue(header, header.startsWith("${before.size} videos"))
        assertEquals(listOf("${before.size}", "videos"), AppFlow.texts(main.findViewById(R.id.cleanSummaryView)!!).subList(3, 5).map { it.trim() })
        assertEquals(listOf("0", "0 B"), AppFlow.texts(main.findViewById(R.id.bigVideoGroup)!!).drop(1))
    }

    @Test
    fun dailyCapStopsANonMemberOnlyPastItsLimit() {
        AppFlow.gallery(folder.root)
        val main = AppFlow.main()
        AppFlow.click(main, R.id.main_tab4)
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        list.getChildAt(0).performClick()
        val activity = AppFlow.open(main, VideoCompressActivity::class.java)
        fun tryCompress(used: Int): Int {
            Prefs.putString("_compress_key_last_show_date", DateStamp.today())
            Prefs.putInt(used, "_compress_key_daily_show_count")
            activity.updateUiState(0)
            activity.binding.compressBtn.performClick()
            ShadowLooper.idleMainLooper()
            return activity.uiState
        }
        // (under the limit, compressedVideoIsSavedToTheGallery)
        assertEquals(0, tryCompress(5)) // past the largest limit (5): the quota tip instead
        assertTrue(ShadowDialog.getLatestDialog() is IapTipDialog)
        Prefs.putBoolean("sub_expire", true) // a member has no cap
        // a gallery folder that can't be made: the save fails, and the screen says so
        java.io.File(host.MediaStoreProvider.root, "Movies").mkdirs()
        java.io.File(host.MediaStoreProvider.root, "Movies/CompressedVideos").createNewFile()
        assertEquals(1, tryCompress(99))
        until(120) { activity.uiState == 2 || activity.uiState == -1 }
        assertEquals(-1, activity.uiState)
    }

    @Test
    fun targetSizeFollowsTheHeightTierAndNeverAimsAboveTheSource() {
        fun video(height: Int, size: Long) = ImageItem(1, "Camera", null, size, height * 16 / 9, height, 0L, 10_000L, true)
        fun bytes(kbps: Long) = 10_000L * kbps * 1024 / 8000
        // a 10 s source of about 7800 kbps: the tier of its height, plus 128
        assertEquals(bytes(1000 + 128), BitrateCalculator.calculateTargetBitrate(video(480, 10_000_000), 0))
        assertEquals(bytes(2000 + 128), BitrateCalculator.calculateTargetBitrate(video(720, 10_000_000), 1))
        assertEquals(bytes(4000 + 128), BitrateCalculator.calculateTargetBitrate(video(1080, 10_000_000), 2))
        // a source of 781 kbps, leaner than the tier: 85% of its own bitrate at medium quality
        assertEquals(bytes(663), BitrateCalculator.calculateTargetBitrate(video(720, 1_000_000), 1))
    }
}
