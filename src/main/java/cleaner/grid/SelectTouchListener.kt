package cleaner.grid

/** A long press on the grid cell at [position]: starts a drag selection there. */
fun interface SelectTouchListener {
    fun onLongClick(position: Int): Boolean
}
