// Stand-in for private members of served libraries that CallbackLambda (R8-merged copies of their lambdas) names:
// okhttp's DiskLruCache.hasJournalErrors, kotlinx's PolymorphicSerializer._annotations and the private
// AbstractJsonTreeEncoder's putElement/currentTag. Reached by reflection on the served classes.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.media2

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.NamedValueEncoder
import kotlinx.serialization.json.JsonElement
import okhttp3.internal.cache.DiskLruCache

private fun field(type: Class<*>, name: String): java.lang.reflect.Field =
    type.getDeclaredField(name).apply { isAccessible = true }

var DiskLruCache.hasJournalErrors: Boolean
    get() = field(DiskLruCache::class.java, "hasJournalErrors").getBoolean(this)
    set(value) = field(DiskLruCache::class.java, "hasJournalErrors").setBoolean(this, value)

@Suppress("UNCHECKED_CAST")
var PolymorphicSerializer<*>._annotations: List<Annotation>
    get() = field(PolymorphicSerializer::class.java, "_annotations").get(this) as List<Annotation>
    set(value) = field(PolymorphicSerializer::class.java, "_annotations").set(this, value)

/** The encoder's current tag (kotlinx's protected TaggedEncoder.getCurrentTag). */
val NamedValueEncoder.currentTag: String
    get() = kotlinx.serialization.internal.TaggedEncoder::class.java.getDeclaredMethod("getCurrentTag")
        .apply { isAccessible = true }.invoke(this) as String

/** Calls the JSON tree encoder's own putElement(key, element). */
fun NamedValueEncoder.putElement(key: String, element: JsonElement) {
    var type: Class<*>? = javaClass
    while (type != null) {
        val method = type.declaredMethods.firstOrNull { it.name == "putElement" && it.parameterCount == 2 }
        if (method != null) {
            method.isAccessible = true
            method.invoke(this, key, element)
            return
        }
        type = type.superclass
    }
    throw IllegalArgumentException("not a JSON tree encoder: $javaClass")
}
