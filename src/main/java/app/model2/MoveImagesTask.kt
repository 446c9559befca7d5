/*
 * Moves media rows by rewriting each row's relative path in a single MediaStore batch, then has
 * SimpleMediaMover notify the changed URIs. It returns true on success and false on any exception.
 */
package app.model2

import android.content.ContentProviderOperation
import android.net.Uri
import android.provider.MediaStore
import kotlin.Pair

class MoveImagesTask(
    private val items: ArrayList<Pair<Uri, String>>,
    private val repository: SimpleMediaMover
) {
    public fun run(): Boolean {
        return try {
            val operations = ArrayList<ContentProviderOperation>(items.size)
            for (item in items) {
                // Each pair holds a content Uri and its new relative path. DATE_MODIFIED is set to
                // the current time in seconds.
                operations.add(
                    ContentProviderOperation.newUpdate(item.first)
                        .withValue(MediaStore.MediaColumns.RELATIVE_PATH, item.second)
                        .withValue(
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            System.currentTimeMillis() / 1000
                        )
                        .build()
                )
            }
            // If the batch throws, the URI notification is skipped and false is returned.
            repository.contentResolver.applyBatch(
                MediaStore.AUTHORITY,
                ArrayList(operations)
            )
            SimpleMediaMover.notifyMediaUris(repository, ArrayList(items.map { it.first }))
            true
        } catch (e: Exception) {
            false
        }
    }
}
