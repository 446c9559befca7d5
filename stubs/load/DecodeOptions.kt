// Stand-in for Glide's decode Options as an SDK renamed it (load.DecodeOptions).
package load

open class DecodeOptions
