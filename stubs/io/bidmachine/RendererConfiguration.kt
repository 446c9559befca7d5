// Stand-in for BidMachine's renderer configuration passed to release; the app's files read none of its members.
package io.bidmachine

open class RendererConfiguration
