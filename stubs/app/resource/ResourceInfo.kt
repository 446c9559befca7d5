// Stand-in for BidMachine rendering's ResourceInfo (a renamed internal): holds only what the callers use.
package app.resource

open class ResourceInfo
