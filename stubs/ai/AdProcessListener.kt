// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package ai

interface AdProcessListener : BaseCallback
