// Stand-in for an R8-merged kotlinx-serialization descriptor builder lambda (ci.p_2). Kind 8 is PolymorphicSerializer's:
// a "type" string element and a contextual "value" element named after the base class.
package ci

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

open class p_2(@JvmField val owner: Any?, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 8) {
            val base = (owner as tk.f_2).a
            builder.element("type", String.serializer().descriptor)
            builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${base.simpleName}>", SerialKind.CONTEXTUAL))
        }
    }
}
