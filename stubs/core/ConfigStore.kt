// Stand-in for Google measurement's remote-config store (renamed core.ConfigStore): settings per app id; none here.
package core

open class ConfigStore {
    @JvmField
    val settings: MutableMap<String?, Any?> = HashMap()
}
