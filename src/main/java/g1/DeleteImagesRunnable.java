package g1;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.imagedb.ImageFeatureEntity;
import app.imagedb.TaggedHolder;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The write bodies of the image_feature DAO, each run in a transaction through
 * CoroutinesRoom.execute: 0 deletes one imageId (arg Long), 1 clears the table, 2 deletes a list of
 * imageIds (arg List&lt;Long&gt;), 4 inserts or replaces a row (arg ImageFeatureEntity).
 */
public final class DeleteImagesRunnable implements Callable<Unit> {
  public final TaggedHolder dao;

  public final Object arg;

  public final int type;

  public DeleteImagesRunnable(TaggedHolder dao, Object arg, int type) {
    this.dao = dao;
    this.arg = arg;
    this.type = type;
  }

  @Override
  public Unit call() {
    switch (type) {
      case 0:
        runShared(dao.deleteByIdStatement, (Long) arg);
        return Unit.INSTANCE;
      case 1:
        runShared(dao.clearStatement, null);
        return Unit.INSTANCE;
      case 2: {
        @SuppressWarnings("unchecked")
        final List<Long> ids = (List<Long>) arg;
        if (ids == null || ids.isEmpty()) {
          return Unit.INSTANCE;
        }
        final StringBuilder sql = new StringBuilder("DELETE FROM image_feature WHERE imageId IN (");
        for (int i = 0; i < ids.size(); i++) {
          sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        final SupportSQLiteStatement stmt = dao.first.compileStatement(sql.toString());
        int index = 1;
        for (Long id : ids) {
          if (id == null) {
            stmt.bindNull(index);
          } else {
            stmt.bindLong(index, id);
          }
          index++;
        }
        dao.first.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          dao.first.setTransactionSuccessful();
        } finally {
          dao.first.endTransaction();
        }
        return Unit.INSTANCE;
      }
      default:
        dao.first.beginTransaction();
        try {
          dao.insertAdapter.insert((ImageFeatureEntity) arg);
          dao.first.setTransactionSuccessful();
        } finally {
          dao.first.endTransaction();
        }
        return Unit.INSTANCE;
    }
  }

  private void runShared(SharedSQLiteStatement shared, Long id) {
    final SupportSQLiteStatement stmt = shared.acquire();
    if (id != null) {
      stmt.bindLong(1, id);
    }
    try {
      dao.first.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        dao.first.setTransactionSuccessful();
      } finally {
        dao.first.endTransaction();
      }
    } finally {
      shared.release(stmt);
    }
  }
}
