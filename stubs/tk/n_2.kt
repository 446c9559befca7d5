// Stand-in for kotlinx-serialization's SerializationException under its R8 name (tk.n_2): the served class itself.
package tk

typealias n_2 = kotlinx.serialization.SerializationException
