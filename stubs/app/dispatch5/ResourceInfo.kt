// Stand-in for a merged library state type (ResourceInfo) held by app.dispatch5.StateHolder.
package app.dispatch5

open class ResourceInfo
