/*
 * Describes one script by id, priority, optional type, main-frame-only flag, source and optional
 * message handler.
 */
package adparams

data class ScriptConfig(
    val scriptId: String,
    val priority: Int,
    val type: GuideTypeMappings?,
    val forMainFrameOnly: Boolean,
    val source: String,
    val messageHandler: String? = null
)
