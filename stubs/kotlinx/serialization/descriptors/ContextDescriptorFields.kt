// Stand-in for kotlinx.serialization's file-private ContextDescriptor constructor, as the R8-merged ContextualSerializer
// copy calls it: hands on to the served library's own withContext (internal in Kotlin, public in bytecode).
@file:JvmName("ContextDescriptorFields")

package kotlinx.serialization.descriptors

import kotlin.reflect.KClass

fun ContextDescriptor(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor =
    Class.forName("kotlinx.serialization.descriptors.ContextAwareKt")
        .getMethod("withContext", SerialDescriptor::class.java, KClass::class.java)
        .invoke(null, original, kClass) as SerialDescriptor
