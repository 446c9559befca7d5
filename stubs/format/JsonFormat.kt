// Stand-in for kotlinx.serialization.json's Json instance as the renamed JSON model slice passes it.
package format

open class JsonFormat
