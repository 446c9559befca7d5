// Stand-in for BidMachine rendering's player event handler (renamed events.PlayerEventHandler): carries its target.
// R8 merged it with Glide's RequestOptionsFactory (kind 5, MMGlideModule): build() hands back the options it carries.
package events

open class PlayerEventHandler(@JvmField val target: Any?) : com.bumptech.glide.Glide.RequestOptionsFactory {
    @JvmField var kind: Int = 0

    constructor(target: Any?, kind: Int) : this(target) {
        this.kind = kind
    }

    override fun build(): com.bumptech.glide.request.RequestOptions = target as com.bumptech.glide.request.RequestOptions
}
