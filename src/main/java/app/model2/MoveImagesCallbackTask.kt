/*
 * Runs MoveImagesTask on the IO dispatcher and hands its Boolean to the callback on the caller's
 * context. Any exception reports false instead.
 */
package app.model2

import android.net.Uri
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveImagesCallbackTask(
    private val callback: (Boolean) -> Unit,
    private val repository: SimpleMediaMover,
    private val itemList: ArrayList<Pair<Uri, String>>
) {
    public suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                MoveImagesTask(itemList, repository).run()
            }
            callback(result)
        } catch (e: Exception) {
            callback(false)
        }
    }
}
