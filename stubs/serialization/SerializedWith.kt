// Stand-in for kotlinx.serialization's @Serializable(with = ...) as the renamed JSON model slice uses it.
package serialization

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializedWith(val with: KClass<*>)
