// Stand-in for a renamed SDK state store that the merged TaskRunnable dispatcher names.
package store

open class StateStore {
    open fun dispatch(action: actions.StoreAction) {}
}
