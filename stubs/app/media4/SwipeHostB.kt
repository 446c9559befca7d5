// Stand-in for a renamed media3 session internal (app.media4.SwipeHostB, the session's listener): does nothing here.
package app.media4

open class SwipeHostB
