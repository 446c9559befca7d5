/*
 * Tells Room how to create, drop, open and check schema version 1, whose one table image_feature
 * holds pHash and rgbHistogram text keyed by imageId. Room calls createAllTables on a fresh file
 * and onValidateSchema to compare the live table with the expected shape. The onCreate, onOpen and
 * drop hooks pass each event on to the database's registered callbacks.
 */
package app.imagedb;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torreno.cleaner.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ImageFeatureOpenHelper extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl db;

  public ImageFeatureOpenHelper(AppDatabase_Impl db) {
    // Schema version 1; Room compares it with the stored version to decide whether a migration is
    // needed.
    super(1);
    this.db = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `image_feature` (`imageId` INTEGER NOT NULL, `pHash` TEXT NOT NULL, `rgbHistogram` TEXT NOT NULL, PRIMARY KEY(`imageId`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room stores the schema identity hash in row 42 and checks it on open to detect a changed
    // schema.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f9b91a17f841fdd8e47b6af9b63cdf7')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `image_feature`");
    // Callbacks learn of the destructive migration only after the table is gone.
    final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getDropCallbacks(db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getCreateCallbacks(db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // The database reference is set first, so the invalidation tracker and the open callbacks that
    // follow see the opened database.
    AppDatabase_Impl.setDatabase(db, _db);
    db.internalInitInvalidationTracker(_db);
    final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getOpenCallbacks(db);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(
      SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columnsImageFeature = new HashMap<String, TableInfo.Column>(3);
    // The column arguments are name, type, notNull, primary-key position (1 for imageId, 0 for
    // columns outside the key), default value and origin flag.
    _columnsImageFeature.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, 1));
    _columnsImageFeature.put("pHash", new TableInfo.Column("pHash", "TEXT", true, 0, null, 1));
    _columnsImageFeature.put("rgbHistogram", new TableInfo.Column("rgbHistogram", "TEXT", true, 0, null, 1));
    final HashSet<TableInfo.ForeignKey> _foreignKeysImageFeature = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesImageFeature = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoImageFeature = new TableInfo("image_feature", _columnsImageFeature, _foreignKeysImageFeature, _indicesImageFeature);
    final TableInfo _existingImageFeature = TableInfo.read(_db, "image_feature");
    // Any difference in columns, types, nullability, keys or indices fails validation; the message
    // shows the expected and found shapes for the entity class.
    if (!_infoImageFeature.equals(_existingImageFeature)) {
      return new RoomOpenHelper.ValidationResult(false, "image_feature(com.torreno.cleaner.db.ImageFeatureEntity).\n"
              + " Expected:\n" + _infoImageFeature + "\n"
              + " Found:\n" + _existingImageFeature);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
