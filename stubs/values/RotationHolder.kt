// Stand-in for an SDK value holder (renamed): RotationHolder. Only the members callers use; no ads, nothing recorded.
package values

open class RotationHolder
