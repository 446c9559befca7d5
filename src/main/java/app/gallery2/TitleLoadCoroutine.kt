/*
 * Copies the address held in a MediaDetails ref into the text view at binding.h of a shuffle page.
 */
package app.gallery2

import app.address.MediaDetails
import android.widget.TextView
import kotlin.jvm.internal.Ref

suspend fun loadTitle(
    holder: ShuffleViewHolder,
    addressRef: Ref.ObjectRef<MediaDetails>,
) {
    (holder.binding.h as TextView).text = addressRef.element.address
}
