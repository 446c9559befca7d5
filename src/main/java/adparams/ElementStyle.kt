/*
 * Collects optional visual settings for an ad element. A null field means the setting is unset,
 * and every field defaults to null except the horizontal text gravity, which defaults to Center.
 */
package adparams

class ElementStyle(
    val layout: AdBackground? = null,
    val backgroundColor: Int? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val textSize: Float? = null,
    val lineHeight: Float? = null,
    val font: PhotoInfo? = null,
    val underline: Boolean? = null,
    val letterSpacing: Float? = null,
    val maxLines: Int? = null,
    textColor: Int? = null,
    val minLines: Int? = null,
    val shadow: Int? = null,
    val opacity: Float? = null,
    val padding: Int? = null,
    val radius: Float? = null,
    val textHorizontalGravity: MessageCallback = MessageCallback.Center
) {
    // Stays unset when no text color is given.
    val textColor: Int? = textColor
}
