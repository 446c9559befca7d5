// Stand-in for media3's Player.Events (renamed media.common.n_2): a the flags; a(i) the i-th flag.
package media.common

open class n_2(@JvmField val a: l6.FlagSet = l6.FlagSet()) {
    open fun a(index: Int): Int = a.flags[index]
}
