// Stand-in for media3's Assertions as the renamed media.common slice uses it.
package media.util

object Checks {
    @JvmStatic fun checkArgument(condition: Boolean) {
        require(condition)
    }
}
