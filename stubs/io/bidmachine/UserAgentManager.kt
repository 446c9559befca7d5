// Stand-in for BidMachine's user-agent manager (io.bidmachine.UserAgentManager): the system's default user agent.
package io.bidmachine

import android.content.Context

object UserAgentManager {
    @JvmStatic
    fun getUserAgent(context: Context?): String? = System.getProperty("http.agent")
}
