// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package signals

class SignalItem
