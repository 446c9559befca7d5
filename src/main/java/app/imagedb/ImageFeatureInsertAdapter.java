/*
 * A Room insert adapter that writes one ImageFeatureEntity into image_feature.
 */
package app.imagedb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageFeatureInsertAdapter extends EntityInsertionAdapter<ImageFeatureEntity> {
  public ImageFeatureInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a second insert with the same imageId, the primary key, overwrite the old
    // row instead of failing.
    return "INSERT OR REPLACE INTO `image_feature` (`imageId`,`pHash`,`rgbHistogram`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ImageFeatureEntity entity) {
    // Indexes are 1-based and follow the column order in the query.
    statement.bindLong(1, entity.imageId);
    statement.bindString(2, entity.pHash);
    statement.bindString(3, entity.rgbHistogram);
  }
}
