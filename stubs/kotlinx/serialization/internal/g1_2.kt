// Stand-in for kotlinx.serialization's internal LinkedHashMapSerializer under its R8 name (internal.g1_2): the
// served MapSerializer.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

@Suppress("UNCHECKED_CAST")
class g1_2(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>) :
    KSerializer<Map<Any?, Any?>> by MapSerializer(keySerializer as KSerializer<Any?>, valueSerializer as KSerializer<Any?>)
