package utils

/** Whether the app runs as a debug build; off in this build. */
object ResourceInfo {
    @JvmField var debug: Boolean = false
}
