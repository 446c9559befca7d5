// Stand-in for media3's Consumer as an ad SDK renamed it (common.Consumer): receives parsed cues.
package common

interface Consumer {
    fun accept(value: Any?)
}
