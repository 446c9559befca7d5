// Stand-in for kotlinx.serialization.json's serializer object behind the renamed RecyclableMessage.
package serialization.model

import app.serialization.SerializerBase

object RecyclableMessage : SerializerBase
