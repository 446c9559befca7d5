/*
 * A Room database keeps ImageFeatureEntity rows in the file image_feature.db, reached through
 * imageFeatureDao; getInstance builds it once on AppContextHolder.AppContext and returns that same
 * object afterwards.
 */
package com.torreno.cleaner.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.imagedb.ImageFeatureEntity
import app.imagedb.TaggedHolder
import appcontext.AppContextHolder

@Database(
    entities = [ImageFeatureEntity::class],
    version = 1,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageFeatureDao(): TaggedHolder

    companion object {
        /**
         * The first null check skips the lock once the database exists. The second check, inside
         * the lock, stops two threads that both saw null from building two databases.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /** The one database, opened on first use on the app context. */
        @JvmStatic
        fun getInstance(): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(AppContextHolder.AppContext, AppDatabase::class.java, "image_feature.db")
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
