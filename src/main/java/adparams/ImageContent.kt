/*
 * Wraps a single image anchor as a cast session handle.
 */
package adparams

import image.Anchor

class ImageContent(
    val image: Anchor
) : CastSessionHandle
