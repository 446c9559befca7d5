// Stand-in for Google measurement's log (renamed core.MeasurementLog): records nothing.
package core

open class MeasurementLog {
    @JvmField
    val warn: Channel = Channel()

    @JvmField
    val error: Channel = Channel()

    @JvmField
    val verbose: Channel = Channel()

    open class Channel {
        open fun report(message: String?, arg: Any?) {}

        open fun reportPair(message: String?, first: Any?, second: Any?) {}

        open fun reportTriple(message: String?, first: Any?, second: Any?, third: Any?) {}
    }

    companion object {
        @JvmStatic
        fun safeArg(value: String?): Any? = value
    }
}
