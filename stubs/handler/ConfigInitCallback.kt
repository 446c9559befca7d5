// Stand-in for a BidMachine SDK class missing from the decompiled sources (privacy and settings): neutral values only.
package handler

class ConfigInitCallback(@JvmField val target: Any?, @JvmField val type: Int)
