// Stand-in for an SDK constants holder (R8-renamed constants.CacheConstants): the default config key.
package constants

import collect.ConfigKey

object CacheConstants {
    @JvmField val defaultKey: ConfigKey = ConfigKey()
}
