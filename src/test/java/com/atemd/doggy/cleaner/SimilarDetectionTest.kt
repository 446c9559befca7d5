/*
 * Robolectric test of feature extraction. A content provider serving the sample gallery is
 * registered under the MediaStore authority. Each image's feature is extracted through its content
 * URI and must then appear in the Room feature table. Hash distances must separate scenes, and a
 * second extraction must come back from storage without a URI.
 */
package com.atemd.doggy.cleaner

import android.content.ContentUris
import android.provider.MediaStore
import app.grouping.ImageFeature
import app.imagefeature.ImageFeatureExtractor
import com.torreno.cleaner.db.AppDatabase
import host.MediaStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Each photo's features are computed from the gallery, kept in Room and reused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarDetectionTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Counts the positions where the two hash strings differ. zip stops at the shorter string, so
     * any extra characters in a longer hash are ignored.
     */
    private fun distance(a: ImageFeature, b: ImageFeature) = a.hash!!.zip(b.hash!!).count { it.first != it.second }

    @Test
    fun featuresOfGalleryPhotosAreStoredAndReused() = runBlocking {
        // The gallery is made without the big video, and the provider serves it for every resolver
        // query under MediaStore.AUTHORITY.
        MediaStoreProvider.root = SampleMedia.create(folder.root, false)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val names = mutableMapOf<String, Long>()
        // Maps each display name to its MediaStore id, so features can be looked up by file name.
        resolver.query(uri, arrayOf("_id", "_display_name"), null, null, "_display_name")!!.use {
            while (it.moveToNext()) names[it.getString(1)] = it.getLong(0)
        }
        val features = names.mapValues { (_, id) ->
            ImageFeatureExtractor.extractFeatures(id, ContentUris.withAppendedId(uri, id))!!
        }
        // Every extracted id must now have a row in the feature table.
        assertTrue(AppDatabase.getInstance().imageFeatureDao().getAll().map { it.imageId }.containsAll(names.values))

        val scene = (1..3).map { features.getValue("IMG_2025060$it.jpg") }
        val other = features.getValue("IMG_20250710.jpg")
        // The first two shots of one scene must be closer than a shot of the other scene.
        assertTrue(distance(scene[0], scene[1]) < distance(scene[0], other))
        // A byte-for-byte copy must get the very same hash.
        assertEquals(0, distance(features.getValue("IMG_20250801.jpg"), features.getValue("IMG_20250801_copy.jpg")))

        // the next run reads the stored feature, even when the photo can't be read any more
        val again = ImageFeatureExtractor.extractFeatures(names.getValue("IMG_20250710.jpg"), null)
        assertNotNull(again)
        assertEquals(other.hash, again!!.hash)
    }
}
