// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package tracking

import java.util.UUID

class TrackingObject(@JvmField val id: UUID)
