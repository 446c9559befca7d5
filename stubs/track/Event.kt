// Stand-in for an SDK tracking event (renamed track.Event): nothing is tracked.
package track

open class Event
