// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package app.version

class AdapterVersion(val major: Int, val minor: Int, val micro: Int)
