// Stand-in for kotlinx.serialization's internal NullableSerializer under its R8 name (internal.y1): the served nullable wrapper.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
class y1(serializer: KSerializer<*>) : KSerializer<Any?> by ((serializer as KSerializer<Any>).nullable as KSerializer<Any?>)
