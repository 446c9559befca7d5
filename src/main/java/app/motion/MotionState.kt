package app.motion

import imagebrowser.PageScrollDirection

/** The browser pager's current motion, read by the carousel transform: a PageScrollDirection. */
open class MotionState(open var value: Any? = PageScrollDirection.Idle)
