// Stand-in for kotlinx-serialization's internal descriptor hashCodeImpl as an R8 build renamed it (o2_2).
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

object o2_2 {
    @JvmStatic
    fun hashCodeImpl(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        var names = 1
        var kinds = 1
        for (i in 0 until descriptor.elementsCount) {
            val element = descriptor.getElementDescriptor(i)
            names = 31 * names + element.serialName.hashCode()
            kinds = 31 * kinds + element.kind.hashCode()
        }
        result = 31 * result + names
        return 31 * result + kinds
    }
}
