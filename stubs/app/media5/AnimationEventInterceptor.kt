// Stand-in for BidMachine rendering's animation event interceptor (app.media5.AnimationEventInterceptor, whose source is still on not-yet-built.txt). Delete when that file builds.
package app.media5

open class AnimationEventInterceptor
