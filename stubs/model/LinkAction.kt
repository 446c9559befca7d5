// Stand-in for BidMachine rendering's link action (renamed model.LinkAction, not served): plain data.
package model

class LinkAction(@JvmField val type: LinkActionType, @JvmField val value: String)
