package events

/** Asks the open image browser to jump to page [position] (items.size is its footer page). */
class JumpEvent(val position: Int)
