// Stand-ins for kotlinx-serialization descriptor names as an R8 build renamed them (package vk): g_2 is SerialDescriptor.
package vk

import kotlinx.serialization.descriptors.SerialDescriptor

typealias g_2 = SerialDescriptor
