// Stand-in for media3 internals (R8 name): h_2. Only the members callers use; no ads, nothing recorded.
package c0

open class h_2
