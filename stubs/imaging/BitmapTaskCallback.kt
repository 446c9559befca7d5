// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package imaging

open class BitmapTaskCallback(@JvmField val job: BitmapJob)
