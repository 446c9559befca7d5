/*
 * Pairs an image URL with the size to load it at.
 */
package app.imagebrowser

data class ImageBrowserImageLoadRequest(
    val imageUrl: String,
    val size: ImageBrowserImageLoadSize
)
