// Stand-in for a renamed SDK task item that the merged TaskRunnable dispatcher names: only the members it uses.
package tasks

open class TaskItem(@JvmField val key: Any?)
