// Stand-in for kotlinx-serialization-json's internal JsonNamesMap helpers under their R8 name (yk.r_2): the naming
// strategy Json applies to a class descriptor (internal in the served library).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package yk

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object r_2 {
    @JvmStatic
    fun p(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
