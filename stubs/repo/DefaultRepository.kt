// Stand-in for BidMachine rendering's resource repository (renamed repo.DefaultRepository): loads nothing (no ads).
package repo

open class DefaultRepository : ads.ConfigValue() {
    open fun load(resource: Any?, assetsHolder: Any?, listener: Any?) {}
}
