// Stand-in for kotlinx-serialization's SerialDescriptor under its R8 name (vk.g_2): the served interface itself.
package vk

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
