// Stand-in for kotlinx.serialization's SerialDescriptor as the renamed JSON model slice passes it.
package serialization.model

open class NodeDescriptor
