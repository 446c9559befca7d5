// Stand-in for BidMachine rendering's state-group registry (renamed app.stategroups.StateGroupRegistry): no active groups.
package app.stategroups

open class StateGroupRegistry {
    @JvmField
    val activeGroups: MutableSet<String> = HashSet()
}
