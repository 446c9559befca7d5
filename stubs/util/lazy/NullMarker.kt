// Stand-in for the null sentinel a lazy cache stores in place of null.
package util.lazy

object NullMarker {
    @JvmField val value: Any = Any()
}
