// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package app.media.util

class ActionInput(@JvmField val value: AdListener2? = null)
