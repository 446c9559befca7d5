// Stand-in for a Google Cast API request holder (renamed castapi.CastRequest): no Cast on this machine.
package castapi

open class CastRequest(@JvmField val payload: Any? = null)
