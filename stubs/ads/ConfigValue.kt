// Stand-in for BidMachine rendering's element repository (renamed ads.ConfigValue): holds only what the callers use.
package ads

open class ConfigValue : data.ImageRepository
