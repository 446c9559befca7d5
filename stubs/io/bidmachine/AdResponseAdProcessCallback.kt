// Stand-in for BidMachine's AdResponseAdProcessCallback (not served): only the log texts the callers build.
package io.bidmachine

open class AdResponseAdProcessCallback<T> {
    companion object {
        @JvmStatic fun g(source: si.a_2, error: ui.a_2): Any? = "$source: $error"
        @JvmStatic fun l(source: si.a_2, response: AdResponse): Any? = "$source: $response"
        @JvmStatic fun i(callback: AdResponseAdProcessCallback<*>, response: AdResponse): Any? = "$callback: $response"
    }
}
