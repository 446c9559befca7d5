package config

import prefs.Prefs

/**
 * App-wide constants. The int fields are the log level R8 left at many call sites (read and
 * thrown away); they are all 0, logging off.
 */
object AppConstants {
    const val FROM_YEAR_CARD_ACTIVITY = "from_year_card_activity"

    @JvmField var logLevel = 0
    @JvmField var LOG_LEVEL = 0
    @JvmField var LEVEL = 0
    @JvmField var debugLevel = 0
    @JvmField var MODE = 0
    @JvmField var mode = 0
    @JvmField var flags = 0
    @JvmField var value = 0
    @JvmField var code = 0
    @JvmField var initFlag = 0

    /** The tab a scroll-tab host selects first. */
    @JvmField var defaultTab = 0

    /** Stores an int preference, value first. */
    @JvmStatic
    fun saveInt(value: Int, key: String) = Prefs.putInt(value, key)
}
