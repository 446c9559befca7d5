// Stand-in for kotlinx.serialization.json's serializer object behind the renamed HeldSerializer.
package serialization.model

import app.serialization.SerializerBase

object HeldSerializer : SerializerBase
