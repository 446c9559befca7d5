/*
 * Runs a prepared Room query on image_feature and maps rows to ImageFeatureEntity objects: one
 * entity or null for type 0, and a list for any other type. The database comes from the holder's
 * first field. The cursor and the query are both released in finally, whether mapping succeeds or
 * throws.
 */
package app.imagedb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torreno.cleaner.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImageFeatureQueryCallable implements Callable<Object> {
  public final TaggedHolder dao;

  /**
   * Released after each call, so it must not be run again once call returns.
   */
  public final RoomSQLiteQuery query;

  public final int type;

  public ImageFeatureQueryCallable(TaggedHolder taggedHolder, RoomSQLiteQuery roomSQLiteQuery, int type) {
    this.type = type;
    this.dao=taggedHolder;
    this.query=roomSQLiteQuery;
  }

  @Override
  public Object call() {
    // type 0 reads a single row, any other type reads all rows
    switch(type){
      case 0 : {
        // Throws ClassCastException if the holder's first value is not the app database.
        final AppDatabase_Impl __db = (AppDatabase_Impl) dao.first;
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        ImageFeatureEntity result = null;

        try {
          // Each lookup throws IllegalArgumentException if the column is missing from the result.
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfPHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pHash");
          final int _cursorIndexOfRgbHistogram = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbHistogram");
          // Only the first row is mapped; extra rows are ignored, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            final ImageFeatureEntity _item;
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            final String _tmpPHash;
            _tmpPHash = _cursor.getString(_cursorIndexOfPHash);
            final String _tmpRgbHistogram;
            _tmpRgbHistogram = _cursor.getString(_cursorIndexOfRgbHistogram);
            _item = new ImageFeatureEntity(_tmpImageId,_tmpPHash,_tmpRgbHistogram);
            result = _item;
          } else {
            result = null;
          }
          return result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
      default : {
        final AppDatabase_Impl __db = (AppDatabase_Impl) dao.first;
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        List<ImageFeatureEntity> result;

        try {
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfPHash = CursorUtil.getColumnIndexOrThrow(_cursor, "pHash");
          final int _cursorIndexOfRgbHistogram = CursorUtil.getColumnIndexOrThrow(_cursor, "rgbHistogram");
          // Sized to the row count up front; no rows yield an empty list, never null.
          result = new ArrayList<ImageFeatureEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImageFeatureEntity _item_1;
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            final String _tmpPHash;
            _tmpPHash = _cursor.getString(_cursorIndexOfPHash);
            final String _tmpRgbHistogram;
            _tmpRgbHistogram = _cursor.getString(_cursorIndexOfRgbHistogram);
            _item_1 = new ImageFeatureEntity(_tmpImageId,_tmpPHash,_tmpRgbHistogram);
            result.add(_item_1);
          }
          return result;
        } finally {
          _cursor.close();
          query.release();
        }
      }
    }

  }


}
