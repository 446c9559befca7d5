/*
 * Ad asset that wraps a single image anchor.
 */
package adparams

import image.Anchor

class ImageAsset(
    val image: Anchor
) : AdAsset
