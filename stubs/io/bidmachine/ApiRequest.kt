// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

class ApiRequest {
    open class Builder

    companion object {
        /** The log text for a failed request. */
        @JvmStatic fun a(error: Throwable, connection: java.net.URLConnection): Any? = "${connection.url}: $error"
    }
}
