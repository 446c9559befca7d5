// Stand-in for SDK internals (renamed): TaskRunner. Only the members callers use; runs nothing.
package fl

open class TaskRunner
