// Stand-in for media3's default AudioAttributes holder as the renamed AudioAttributesWrapper takes it.
package media.common

open class ResourceInfo
