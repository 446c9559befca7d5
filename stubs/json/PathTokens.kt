// Stand-in for kotlinx.serialization's private JsonPath.Tombstone (renamed json.PathTokens.FIELD_NAME): the marker of a map key not yet read.
package json

object PathTokens {
    @JvmField
    val FIELD_NAME = Any()
}
