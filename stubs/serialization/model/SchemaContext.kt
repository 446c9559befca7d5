// Stand-in for kotlinx.serialization.json's WriteMode/decoder context base as the renamed slice extends it.
package serialization.model

import format.JsonFormat

open class SchemaContext(@JvmField val descriptor: NodeDescriptor?, @JvmField val json: JsonFormat?)
