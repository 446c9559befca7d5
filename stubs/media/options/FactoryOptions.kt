// Stand-in for an SDK options type (renamed media.options.FactoryOptions) that MediaSourceFactoryProvider's third constructor keeps; only named as a type.
package media.options

open class FactoryOptions
