// Stand-in for Google Cast's request tracker (renamed): only held, never called here.
package app.cast.session

open class CastRequestTracker
