// Stand-in for an ad SDK's group config (renamed configs.GroupConfig): no ads on this machine.
package configs

open class GroupConfig
