// Stand-in for an ad SDK's controller config (renamed configs.ControllerConfig): no ads on this machine.
package configs

open class ControllerConfig
