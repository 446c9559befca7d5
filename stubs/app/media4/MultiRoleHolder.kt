// Stand-in for BidMachine rendering's event task processor (R8-merged app.media4.MultiRoleHolder, whose source is still on not-yet-built.txt): runs no tasks. Delete when that file builds.
package app.media4

open class MultiRoleHolder(@JvmField val listenerHolder: Any? = null, @JvmField val sourceName: Any? = null) {
    open fun handleValueTask(event: Any?, type: Any?, value: String?) {}
    open fun handleValueParamsTask(event: Any?, type: Any?, value: String?, vararg params: Any?) {}
    open fun runValueParamsTask(event: Any?, type: Any?, value: String?, vararg params: Any?) {}
    open fun handleTypeTask(event: Any?, type: Any?) {}
    open fun runTypeTask(event: Any?, type: Any?) {}
    open fun handleKeyParamsTask(event: Any?, type: Any?, key: String, vararg params: Any?) {}
    open fun runKeyParamsTask(event: Any?, type: Any?, key: String, vararg params: Any?) {}
    open fun handleKeyTask(event: Any?, type: Any?, key: String) {}
    open fun performKeyParamsTask(event: Any?, type: Any?, key: String, vararg params: Any?) {}
    open fun executeKeyParamsTask(event: Any?, type: Any?, key: String, vararg params: Any?) {}
    open fun dispatchKeyParamsTask(event: Any?, type: Any?, key: String, vararg params: Any?) {}
    open fun handleKeyValueTask(event: Any?, type: Any?, key: String, value: String?) {}
    open fun runKeyValueTask(event: Any?, type: Any?, key: String, value: String?) {}
    open fun handleKeyValueParamsTask(event: Any?, type: Any?, key: String, value: String?, vararg params: Any?) {}
    open fun runKeyTask(event: Any?, type: Any?, key: String) {}
    open fun performKeyValueTask(event: Any?, type: Any?, key: String, value: String?) {}
    open fun performValueTask(event: Any?, type: Any?, value: String?) {}
    open fun executeValueTask(event: Any?, type: Any?, value: String?) {}
    open fun logTask(event: Any?, type: Any?, message: String?, vararg args: Any?) {}

    companion object {
        @JvmStatic
        fun logMissingValue(event: Any?, type: Any?, requiredParams: String) {}
    }
}
