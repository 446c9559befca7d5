/*
 * Serializes a value by looking up, on each call, the contextual serializer that the encoder's or
 * decoder's serializers module registers for serializableClass and the given type argument
 * serializers, then delegating to it.
 */
package app.serialization

import app.media2.CallbackLambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.serializerNotRegistered

public class ContextualSerializer(
	private val serializableClass: KClass<Any>,
	typeArgumentsSerializers: Array<KSerializer<*>>
) : KSerializer<Any> {
	/**
	 * Passed to every getContextual lookup so generic classes are resolved together with their
	 * argument serializers.
	 */
	private val typeSerializers: List<KSerializer<*>> = typeArgumentsSerializers.asList()

	/**
	 * The descriptor is fixed at construction and tied to serializableClass, so it does not change
	 * with whichever serializer the module supplies at runtime.
	 */
	override val descriptor: SerialDescriptor = ContextDescriptor(com.bumptech.glide.d.f(
			"kotlinx.serialization.ContextualSerializer",
			SerialKind.CONTEXTUAL,
			emptyArray<SerialDescriptor>(),
			CallbackLambda(this, 7)
		), serializableClass)

	override fun serialize(encoder: Encoder, value: Any) {
		// Reports a missing serializer when the module has none for this class.
		val serializer = encoder.serializersModule.getContextual(serializableClass, typeSerializers)
			?: serializerNotRegistered(serializableClass)
		encoder.encodeSerializableValue(serializer, value)
	}

	override fun deserialize(decoder: Decoder): Any {
		// Reports a missing serializer when the module has none for this class.
		val serializer = decoder.serializersModule.getContextual(serializableClass, typeSerializers)
			?: serializerNotRegistered(serializableClass)
		return decoder.decodeSerializableValue(serializer)
	}
}
