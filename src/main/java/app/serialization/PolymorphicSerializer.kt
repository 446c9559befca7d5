/*
 * Polymorphic serializer for baseClass whose descriptor is created on first access rather than at
 * construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.serialization

import app.media.util.DispatchLambda
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@PublishedApi
@OptIn(ExperimentalSerializationApi::class)
@InternalSerializationApi
internal class PolymorphicSerializer<T : Any>(
	override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {
	private val typeParameters: List<KSerializer<*>> = emptyList()

	/**
	 * PUBLICATION mode lets concurrent first readers each run the initializer, but all of them
	 * then see the single value that was published first.
	 */
	private val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchLambda(this, 19))
	override val descriptor: SerialDescriptor
		get() = lazyDescriptor.value as SerialDescriptor

	override fun toString() = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
