// Stand-in for an SDK callback (renamed): ActionCallback. Only the members callers use; no ads, nothing recorded.
package callback

interface ActionCallback {
    fun run()
}
