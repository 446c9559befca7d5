// Stand-in for BidMachine rendering's element extras (renamed app.bridge.ComponentResolver): holds only what the callers use.
package app.bridge

open class ComponentResolver(val kind: Int = 0)
