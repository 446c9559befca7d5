// Stand-in for an obfuscated BidMachine core event holder (io.bidmachine.u_2): its track event type.
package io.bidmachine

open class u_2(@JvmField val c: TrackEventType)
