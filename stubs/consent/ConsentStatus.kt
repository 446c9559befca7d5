// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package consent

import core.ContextHelper

enum class ConsentStatus {
    UNKNOWN;

    companion object {
        @JvmStatic fun from(helper: ContextHelper?): ConsentStatus = UNKNOWN
    }
}
