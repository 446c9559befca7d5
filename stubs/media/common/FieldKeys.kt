// Stand-in for media3's bundle field-key registration as the renamed media.common slice calls it.
package media.common

import media.util.AndroidVersion

object FieldKeys {
    @JvmStatic fun register(vararg indices: Int): List<String> = indices.map { AndroidVersion.toKey(it) }
}
