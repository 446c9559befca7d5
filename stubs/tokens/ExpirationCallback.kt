// Stand-in for a BidMachine SDK class missing from the decompiled sources (tracking and requests): records nothing.
package tokens

class ExpirationCallback(val type: Int)
