// Stand-ins for kotlinx-serialization-json's JsonObjectBuilder, JsonLiteral and its JsonPrimitive factories as R8 renamed
// them (serialization.*; the builder's constructor and JsonLiteral are internal there): an ordered map of values.
package serialization

import serialization.model.JsonNull

open class JsonObjectBuilder {
    private val content = LinkedHashMap<String, Any?>()

    fun put(key: String, element: Any?): Any? = content.put(key, element)

    fun build(): Map<String, Any?> = LinkedHashMap(content)
}

open class JsonLiteral(@JvmField val body: Any, @JvmField val isString: Boolean, @JvmField val coerceToInlineType: Any?) {
    override fun toString(): String = if (isString) "\"$body\"" else body.toString()
}

fun Number?.toJsonNumber(): Any = if (this == null) JsonNull.INSTANCE else JsonLiteral(this, false, null)

fun String?.toJsonString(): Any = if (this == null) JsonNull.INSTANCE else JsonLiteral(this, true, null)
