// Stand-in for kotlinx-serialization's PolymorphicSerializer as an R8 build renamed it (tk.f_2): a is its base class.
package tk

import kotlin.reflect.KClass

open class f_2(@JvmField val a: KClass<*>)
