// Stand-in for an obfuscated BidMachine rendering scored item (fk.v_2): carries its classifier.
package fk

open class v_2(@JvmField val classifier: Any? = null)
