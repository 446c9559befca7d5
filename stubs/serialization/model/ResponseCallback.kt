// Stand-in for kotlinx.serialization.json's serializer object behind the renamed ResponseCallback.
package serialization.model

import app.serialization.SerializerBase

object ResponseCallback : SerializerBase
