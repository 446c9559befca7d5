package events

/**
 * Posted on the EventBus when the full preview closes on a tapped cell: [position] is the adapter
 * position of that cell.
 */
class SupportClickListener(@JvmField val position: Int)
