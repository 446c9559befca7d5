// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package install

import config.CmpInfo

class InstallRefInfo(val consentStore: CmpInfo) {
    var installInfoProvider: Any? = null
    var referrerClient: Any? = null
    var context: Any? = null
}
