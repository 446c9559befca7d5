/*
 * A Room statement for clearing image_feature. Type 0 deletes the row whose imageId is bound to
 * the single placeholder; any other type deletes every row.
 */
package app.imagedb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ImageFeatureDeleteStatement extends SharedSQLiteStatement {
  public final int queryType;

  public ImageFeatureDeleteStatement(RoomDatabase database, int type) {
    super(database);
    this.queryType = type;
  }

  @Override
  public String createQuery() {
    switch(queryType){
      case 0 : {
        String _query = "DELETE FROM image_feature WHERE imageId = ?";
        return _query;
      }
      default : {
        String _query = "DELETE FROM image_feature";
        return _query;
      }
    }
  }
}
