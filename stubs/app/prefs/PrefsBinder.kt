// Stand-in for a BidMachine cache-params store (renamed app.prefs.PrefsBinder): holds the dispatcher it works on.
package app.prefs

open class PrefsBinder(@JvmField val dispatcher: Any?)
