// Stand-in for an SDK's object pool (renamed pooling.ObjectPool): holds nothing.
package pooling

open class ObjectPool(@JvmField val capacity: Int)
