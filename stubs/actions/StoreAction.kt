// Stand-in for a renamed SDK store action that the merged TaskRunnable dispatcher names.
package actions

open class StoreAction
