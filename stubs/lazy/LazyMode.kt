// Stand-in for Kotlin's LazyThreadSafetyMode under a renamed package.
package lazy

enum class LazyMode { SYNCHRONIZED, PUBLICATION, NONE }
