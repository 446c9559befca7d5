// Stand-in for Google measurement's feature flags (renamed core.Flags): each flag answers its default.
package core

object Flags {
    @JvmField
    val classifyTriggerErrors: Flag = Flag(true)

    @JvmField
    val maxTriggerRetryDelay: Flag = Flag(30)

    open class Flag(@JvmField val defaultValue: Any?) {
        open fun get(context: Any?): Any? = defaultValue
    }
}
