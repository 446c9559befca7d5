// Stand-in for BidMachine rendering's state-group manager (renamed state.StateGroupManager): the enabled group names.
package state

open class StateGroupManager {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val enabled: MutableSet<String> = LinkedHashSet()

    open fun enable(name: String) {
        enabled.add(name)
    }
}
