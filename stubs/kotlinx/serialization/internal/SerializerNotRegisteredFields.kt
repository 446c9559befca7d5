// Stand-in for kotlinx.serialization's internal serializerNotRegistered as the R8-merged ContextualSerializer copy calls it
// (a plain function of the class): throws the served library's SerializationException with its message.
@file:JvmName("SerializerNotRegisteredFields")

package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

fun serializerNotRegistered(kClass: KClass<*>): Nothing =
    throw SerializationException(
        "Serializer for class '${kClass.simpleName}' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
    )
