// Stand-in for an ad SDK's action callback (renamed action.ActionCallback): receives an action's result.
package action

interface ActionCallback {
    fun execute(input: Any?)
}
