// Stand-in for BidMachine rendering's event params (renamed events.EventParams, not served): plain data.
package events

import adparams.AdEventType

class EventParams(@JvmField val type: AdEventType, @JvmField val source: String, @JvmField val tasks: List<Any>)
