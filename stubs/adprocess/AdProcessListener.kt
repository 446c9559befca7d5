// Stand-in for a BidMachine SDK listener type missing from the decompiled sources.
package adprocess

interface AdProcessListener
