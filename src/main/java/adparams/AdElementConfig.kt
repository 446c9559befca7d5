/*
 * Describes one ad element: its type, a lookup key built from its name, optional text and style,
 * layout and appearance data, custom values, animations keyed by animation type, and optional
 * child elements, behavior and actions.
 */
package adparams

import app.bridge.ComponentResolver
import java.util.EnumMap
import java.util.Locale
import logging.Logger2

class AdElementConfig(
    val adElementType: AdElementType,
    name: String,
    val style: Logger2? = null,
    val text: String? = null,
    val hint: String? = null,
    fallbackText: String? = null,
    val elementLayoutParams: ResponseCallback,
    val appearanceParams: ElementStyle,
    val customParams: Map<String, String> = HashMap(),
    val animationParams: MutableMap<AdAnimationType, ElementAnimation> = EnumMap(
        AdAnimationType::class.java
    ),
    val extras: ComponentResolver? = null,
    val children: List<AdElementConfig>? = null,
    val behavior: RotationHolder? = null,
    val actions: List<AdVisibilityAction>? = null
) {
    /**
     * Lowercased with a fixed English locale so the key comes out the same whatever the device
     * locale is.
     */
    val key: String = name.lowercase(Locale.ENGLISH)
    /**
     * Falls back to text, so it is null only when both are null.
     */
    val fallbackText: String? = fallbackText ?: text

    fun customParam(key: String): String? = customParams[key]
}
