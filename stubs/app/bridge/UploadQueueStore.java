// Stand-in for UploadQueueStore from Google measurement (gms) internals, renamed: records nothing.
package app.bridge;

import android.database.sqlite.SQLiteDatabase;

public class UploadQueueStore {
    public Object owner;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    /**
     * Every call throws here, whereas Google measurement's store opens and returns its writable
     * SQLite database.
     */
    public SQLiteDatabase getDatabase() {
        throw new IllegalStateException("no measurement database on this machine");
    }

    public QueuedBatch toQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String uploadHeaders,
                                     int uploadType, int retryCount, long creationTimestamp, long associatedRowId,
                                     long lastUploadTimestamp) {
        return new QueuedBatch();
    }

    public void deleteQueuedBatch(Long rowId) {
    }

    public void incrementRetryCount(Long rowId) {
    }
}
