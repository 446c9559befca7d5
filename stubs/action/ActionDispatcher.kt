// Stand-in for an ad SDK's action dispatcher (renamed action.ActionDispatcher): hands a result to its callback.
package action

object ActionDispatcher {
    @JvmStatic
    fun complete(result: ActionResult, callback: ActionCallback?) {
        callback?.execute(result)
    }
}
