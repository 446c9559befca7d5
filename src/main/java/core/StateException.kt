package core

/** An object used in the wrong state (e.g. an observer not yet bound to a lifecycle). */
class StateException(message: String?, @JvmField val kind: Int) : IllegalStateException(message)
