// Stand-in for GSYVideoPlayer's render-view holder (R8 name qb.b): b is the backing view.
package qb

open class b {
    @JvmField var b: Any? = null
}
