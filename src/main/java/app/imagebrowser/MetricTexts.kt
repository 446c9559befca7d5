/*
 * Four display strings, any of which may be null.
 */
package app.imagebrowser

data class MetricTexts(
    val start: String?,
    val second: String?,
    val third: String?,
    val end: String?,
)
