/*
 * A two-argument function that resolves a list of KTypes against an empty serializers module and
 * builds a parametrized serializer for the given KClass; mode 1 also makes that serializer
 * nullable.
 */
package app.serialization

import app.media2.ScriptListLambda
import app.serializers.SerializerResolver
import app.util.ImageUtil
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.modules.EmptySerializersModule

public class SerializerFactoryLambda(private val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	override fun invoke(kclass: Any?, types: Any?): Any? = when (mode) {
		// A null result from serializersForTypes fails the !! with a NullPointerException rather
		// than returning null.
		0 -> SerializerResolver.parametrizedSerializerOrNull(kclass as KClass<Any>, SerializerResolver.serializersForTypes(EmptySerializersModule(), types as List<KType>, true)!!, ScriptListLambda(types, 4))
		else -> SerializerResolver.parametrizedSerializerOrNull(kclass as KClass<Any>, SerializerResolver.serializersForTypes(EmptySerializersModule(), types as List<KType>, true)!!, ScriptListLambda(types, 5))?.let { with(ImageUtil) { it.makeNullable() } }
	}

	companion object {
		/**
		 * Shared instances, one for each mode.
		 */
		val CLASS_FACTORY = SerializerFactoryLambda(0)
		val NULLABLE_CLASS_FACTORY = SerializerFactoryLambda(1)
	}
}
