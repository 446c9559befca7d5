/*
 * A one-argument lookup that returns a class's compiled serializer, falls back to its built-in
 * serializer, and yields null when neither exists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.serialization

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.compiledSerializerImpl
import app.util.ImageUtil

public class SerializerLookupLambda(private val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(kClass: Any?): Any? = when (mode) {
		// Mode 0 returns the serializer as found; any other mode wraps a found serializer as
		// nullable, while a null result stays null.
		0 -> (kClass as KClass<Any>).compiledSerializerImpl() ?: kClass.builtinSerializerOrNull()
		else -> ((kClass as KClass<Any>).compiledSerializerImpl() ?: kClass.builtinSerializerOrNull())?.let { with(ImageUtil) { it.makeNullable() } }
	}

	companion object {
		val LOOKUP = SerializerLookupLambda(0)
		val NULLABLE_LOOKUP = SerializerLookupLambda(1)
	}
}
