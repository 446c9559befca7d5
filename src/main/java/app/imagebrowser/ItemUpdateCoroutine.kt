/*
 * Suspend function object that asks the AddressResolver to resolve one ImageItem; the scope
 * argument goes unused.
 */
package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.CoroutineScope

class ItemUpdateCoroutine(
    private val repository: AddressResolver,
    private val item: ImageItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.resolve(item)
    }
}
