// Stand-in for an SDK config key (R8-renamed collect.ConfigKey): only its type is used.
package collect

open class ConfigKey
