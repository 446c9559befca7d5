package com.torreno.cleaner.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.imagedb.ImageFeatureOpenHelper;
import app.imagedb.TaggedHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's processor would generate for AppDatabase (the build runs none): the open helper on
 * ImageFeatureOpenHelper, the invalidation tracker over image_feature and the DAO.
 * Room.databaseBuilder finds this class by its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile TaggedHolder _taggedHolder;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ImageFeatureOpenHelper(this), "5f9b91a17f841fdd8e47b6af9b63cdf7", "5f9b91a17f841fdd8e47b6af9b63cdf7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_feature");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `image_feature`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaggedHolder.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TaggedHolder imageFeatureDao() {
    if (_taggedHolder != null) {
      return _taggedHolder;
    } else {
      synchronized(this) {
        if (_taggedHolder == null) {
          _taggedHolder = new TaggedHolder(this);
        }
        return _taggedHolder;
      }
    }
  }

  /** Public for ImageFeatureOpenHelper, which sits in another package. */
  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  public static List<? extends RoomDatabase.Callback> getDropCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl db) {
    return db.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }
}
