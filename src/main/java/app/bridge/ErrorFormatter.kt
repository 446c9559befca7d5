package app.bridge

import app.model2.ScreenMode
import settings.SettingsStore

/** A merged helper; its static side reads the browser mode chosen in Settings. */
open class ErrorFormatter(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun currentScreenMode(): ScreenMode = SettingsStore.currentScreenMode()
    }
}
