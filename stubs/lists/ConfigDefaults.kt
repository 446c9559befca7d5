// Stand-in for a renamed Guava-style immutable list (lists.ConfigDefaults) in a media3 parser: a plain list.
package lists

open class ConfigDefaults<E> : ArrayList<E>()
