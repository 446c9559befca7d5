// Stand-in for kotlinx.serialization.json's serializer object behind the renamed PrimitiveSerializer.
package serialization.model

import app.serialization.SerializerBase

object PrimitiveSerializer : SerializerBase
