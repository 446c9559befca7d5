package app.imagedb

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import g1.DeleteImagesRunnable

/**
 * The `image_feature` DAO, written by hand in the shape Room's processor gives a DAO
 * implementation (the build runs no annotation processor). [first] is the database the
 * statements and queries run on.
 */
class TaggedHolder(@JvmField val first: RoomDatabase) {

    val db: RoomDatabase get() = first

    @JvmField
    val insertAdapter = ImageFeatureInsertAdapter(first)

    /** `DELETE FROM image_feature WHERE imageId = ?` */
    @JvmField
    val deleteByIdStatement = ImageFeatureDeleteStatement(first, 0)

    /** `DELETE FROM image_feature` */
    @JvmField
    val clearStatement = ImageFeatureDeleteStatement(first, 1)

    /** SELECT * FROM image_feature WHERE imageId = :imageId */
    suspend fun getById(imageId: Long): ImageFeatureEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM image_feature WHERE imageId = ?", 1)
        query.bindLong(1, imageId)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(first, false, signal, ImageFeatureQueryCallable(this, query, 0)) as ImageFeatureEntity?
    }

    /** SELECT * FROM image_feature */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<ImageFeatureEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM image_feature", 0)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(first, false, signal, ImageFeatureQueryCallable(this, query, 1)) as List<ImageFeatureEntity>
    }

    /** INSERT OR REPLACE */
    suspend fun insert(entity: ImageFeatureEntity) {
        CoroutinesRoom.execute(first, true, DeleteImagesRunnable(this, entity, 4))
    }

    /** DELETE FROM image_feature WHERE imageId = :imageId */
    suspend fun delete(imageId: Long) {
        CoroutinesRoom.execute(first, true, DeleteImagesRunnable(this, imageId, 0))
    }

    /** DELETE FROM image_feature */
    suspend fun clearDescription() {
        CoroutinesRoom.execute(first, true, DeleteImagesRunnable(this, null, 1))
    }

    /** DELETE FROM image_feature WHERE imageId IN (:ids) */
    suspend fun deleteImages(ids: List<Long>) {
        CoroutinesRoom.execute(first, true, DeleteImagesRunnable(this, ids, 2))
    }
}
