package com.atemd.doggy.cleaner

import android.Manifest
import android.provider.MediaStore
import app.model2.ImageRepository
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import host.MediaStoreProvider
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

/** J10: a video compressed at the chosen quality is saved to the gallery, smaller than the original. */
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
        MediaStoreProvider.root = SampleMedia.create(folder.root, true)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION
        )
        ImageRepository.initialized = false // the repository outlives a test in Robolectric's sandbox
        ImageRepository.loaded.set(false)
        ImageRepository.loadItems(app)
        until(30) { ImageRepository.loaded.get() }
        val video = ImageRepository.imageItems.filter { it.isVideo }.maxByOrNull { it.size }!!
        val before = videoSizes()

        VideoCompressActivity.sourceItem = video
        val activity = Robolectric.buildActivity(VideoCompressActivity::class.java).setup().get()
        activity.binding.footerText.performClick() // low quality
        activity.binding.compressBtn.performClick()
        until(120) { activity.uiState == 2 || activity.uiState == -1 }

        assertEquals(2, activity.uiState)
        val added = videoSizes().drop(before.size)
        assertEquals(1, added.size)
        assertTrue(added[0] in 1 until video.size)
    }
}
