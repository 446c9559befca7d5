// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import java.util.UUID

class SessionManager {
    val sessionId: String = UUID.randomUUID().toString()
    fun setSessionResetAfter(value: Long) {}

    companion object {
        private val instance = SessionManager()
        @JvmStatic fun get(): SessionManager = instance
        @JvmStatic fun a(manager: SessionManager, context: android.content.Context) {}
    }
}
