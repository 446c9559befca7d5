// Stand-in for an SDK argument pair (R8-renamed tasks.StateTaskArgs): two values run together.
package tasks

open class StateTaskArgs(@JvmField val first: Any?, @JvmField val second: Any?)
