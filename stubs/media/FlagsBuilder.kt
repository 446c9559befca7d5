// Stand-in for media3's FlagSet.Builder (renamed media.FlagsBuilder).
package media

open class FlagsBuilder(initial: Int = 0) {
    @JvmField
    val flags = HashSet<Int>()

    open fun add(flag: Int) {
        flags.add(flag)
    }
}
