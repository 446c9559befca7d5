// Stand-in for the ad SDK's URL request task (renamed RequestTask): sends nothing.
package app.command

open class RequestTask(@JvmField val opener: Any?) : Runnable {
    override fun run() {
    }
}
