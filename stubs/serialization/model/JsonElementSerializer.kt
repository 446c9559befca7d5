// Stand-in for kotlinx.serialization.json's serializer object behind the renamed JsonElementSerializer.
package serialization.model

import app.serialization.SerializerBase

object JsonElementSerializer : SerializerBase
