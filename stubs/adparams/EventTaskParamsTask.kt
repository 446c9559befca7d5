// Stand-in for BidMachine rendering's event task accessors (type, key) on EventTaskParams.
package adparams

val EventTaskParams.type: EventTaskType
    get() = eventTaskType

val EventTaskParams.key: String
    get() = target
