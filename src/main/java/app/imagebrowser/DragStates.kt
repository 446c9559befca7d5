package app.imagebrowser

/** Touch not yet past the slop (see [DraggingState] for a vertical drag). */
internal object AwaitingDragState

/** Touch decided horizontal: the pager takes it. */
internal object HorizontalDragState
