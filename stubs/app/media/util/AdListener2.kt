// Stand-in for a BidMachine rendering click-info holder (renamed app.media.util.AdListener2).
package app.media.util

open class AdListener2
