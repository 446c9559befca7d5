// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package app.core

class AppSetIdProvider {
    @JvmField
    var appSetId: String? = null
}
