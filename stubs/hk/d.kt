// Stand-in for an obfuscated BidMachine rendering timeout value (hk.d).
package hk

open class d
