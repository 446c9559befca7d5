// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package messages

class MissingPrivacyStoreMessage : LazyMessageSupplier {
    override fun get(): Any? = "Privacy store is missing"
}
