// Stand-in for the lazy initializer of kotlinx.serialization.json's JsonNull serializer.
package serialization.model

object NullSerializerInitializer : () -> Any? {
    override fun invoke(): Any? = ResponseCallback
}
