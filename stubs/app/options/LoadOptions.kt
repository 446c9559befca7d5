// Stand-in for Glide's Options (renamed LoadOptions): no options here.
package app.options

open class LoadOptions
