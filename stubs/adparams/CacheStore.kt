// Stand-in for the type of EventTaskParams.eventTaskType (renamed adparams.CacheStore): the event task type.
package adparams

typealias CacheStore = EventTaskType
