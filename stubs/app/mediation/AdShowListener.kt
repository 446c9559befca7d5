// Stand-in for a BidMachine mediation class missing from the decompiled sources: no ads on this machine.
package app.mediation

interface AdShowListener
