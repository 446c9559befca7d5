/*
 * Returns an ImageInfoResult built from the ads factory instance's j value, or null when there is
 * no instance.
 */
package adview2

import ads.AdsFactory
import ads.core.ImageInfoResult

object InfoLambda : () -> Any? {
    override fun invoke(): Any? =
        AdsFactory.instance?.let { ads ->
            ImageInfoResult.from(ads.j)
        }
}
