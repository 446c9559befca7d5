// Stand-ins for kotlinx-serialization descriptor names as an R8 build renamed them (package vk): g_2 is SerialDescriptor,
// c.a the OPEN polymorphic kind, b the context descriptor (withContext), h_2 a descriptor with type parameters k.
package vk

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

typealias g_2 = SerialDescriptor

object c {
    @JvmField val a: PolymorphicKind = PolymorphicKind.OPEN
}

open class b(@JvmField val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
    override fun equals(other: Any?): Boolean = other is b && original == other.original && other.kClass == kClass
    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()
    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}

abstract class h_2(@JvmField val k: Array<SerialDescriptor>) : SerialDescriptor
