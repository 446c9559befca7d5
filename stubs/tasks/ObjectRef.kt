// Stand-in for an ad SDK's renamed weak/strong owner holder (tasks.ObjectRef); only the members called.
package tasks

open class ObjectRef(@JvmField val owner: Any?)
