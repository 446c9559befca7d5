/*
 * Produces an image's perceptual hash and RGB histogram, reading them from the image_feature table
 * when a row exists and otherwise computing them from a downsampled thumbnail and storing them.
 * loadThumbnail reads the URI twice, first for bounds only and then for scaled pixels, and
 * extractFeatures calls it only when no row is found.
 */
package app.imagefeature

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.grouping.ImageFeature
import app.imagedb.ImageFeatureEntity
import app.imagedb.ImageFeatureQueryCallable
import appcontext.AppContextHolder
import com.torreno.cleaner.db.AppDatabase
import g1.DeleteImagesRunnable
import app.util2.CommonUtils
import io.bidmachine.l2_2
import java.io.FileNotFoundException
import kotlin.coroutines.cancellation.CancellationException

object ImageFeatureExtractor {
    /**
     * Decodes a downsampled bitmap from the given URI.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun loadThumbnail(uri: Uri): Bitmap {
        // The first pass reads only the dimensions, so no pixel memory is allocated.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        AppContextHolder.AppContext.contentResolver.openInputStream(uri)?.use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }
        
        val maxThumbnailSize = 256
        var inSampleSize = 1
        // Doubles the sample size while both halved dimensions divided by it stay at least 256;
        // for a 1000x800 image the halves are 500 and 400, so 1 passes, 2 gives 250 and 200 and
        // stops, and the decoded bitmap is about 500x400.
        if (options.outHeight > maxThumbnailSize || options.outWidth > maxThumbnailSize) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while ((halfHeight / inSampleSize) >= maxThumbnailSize && (halfWidth / inSampleSize) >= maxThumbnailSize) {
                inSampleSize *= 2
            }
        }
        
        // The bounds pass consumed the first stream, so the URI is opened again; a null stream or
        // a failed decode both end in FileNotFoundException.
        return AppContextHolder.AppContext.contentResolver.openInputStream(uri)?.use { input ->
            val thumbnailOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                this.inSampleSize = inSampleSize
            }
            BitmapFactory.decodeStream(input, null, thumbnailOptions)
        } ?: throw FileNotFoundException("Failed to load thumbnail from URI: $uri")
    }

    suspend fun extractFeatures(imageId: Long, uri: Uri?): ImageFeature? {
        try {
            val dao = AppDatabase.getInstance().imageFeatureDao()
            // stored feature for this image, if any
            val query = RoomSQLiteQuery.acquire("SELECT * FROM image_feature WHERE imageId = ?", 1)
            query.bindLong(1, imageId)
            // The signal lets Room abort the read if the calling coroutine is cancelled.
            val signal = createCancellationSignal()
            val entity = CoroutinesRoom.execute(dao.db, false, signal, ImageFeatureQueryCallable(dao, query, 0)) as ImageFeatureEntity?
            if (entity != null) {
                val histogram = CommonUtils.parseIntArray(entity.rgbHistogram)
                return ImageFeature(entity.pHash, histogram)
            }

            var bitmap: Bitmap? = null
            try {
                bitmap = uri?.let { loadThumbnail(it) }
            } catch (e: Exception) {
                // the bitmap stays null when the thumbnail can't be decoded
            }

            val hash = l2_2.g(bitmap)
            val histogram = CommonUtils.colorHistogram(bitmap)

            val featureDao = AppDatabase.getInstance().imageFeatureDao()
            // The histogram is stored as its contentToString text, or as an empty string when
            // there is none.
            val entity2 = ImageFeatureEntity(imageId, hash!!, histogram?.contentToString() ?: "")
            // The true argument runs this write inside a Room transaction.
            CoroutinesRoom.execute(featureDao.db, true, DeleteImagesRunnable(featureDao, entity2, 4))
            bitmap?.recycle()

            return ImageFeature(hash, histogram)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure in lookup, decoding or storing, other than cancellation, yields null.
        return null
    }
}
