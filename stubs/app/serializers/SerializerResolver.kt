// Stand-in for kotlinx.serialization's internal serializer lookups as the R8-merged code names them
// (app.serializers.SerializerResolver): forwards to the served library's own functions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.serializers

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

object SerializerResolver {
    @JvmStatic
    fun parametrizedSerializerOrNull(
        kClass: KClass<Any>,
        serializers: List<KSerializer<Any?>>,
        elementClassifierIfArray: () -> Any?
    ): KSerializer<out Any>? = kClass.parametrizedSerializerOrNull(serializers) { elementClassifierIfArray() as KClassifier? }

    @JvmStatic
    fun serializersForTypes(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(types, failOnMissing)
}
