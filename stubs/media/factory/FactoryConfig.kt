// Stand-in for an SDK config type (renamed media.factory.FactoryConfig) that MediaSourceFactoryProvider's third constructor keeps; only named as a type.
package media.factory

open class FactoryConfig
