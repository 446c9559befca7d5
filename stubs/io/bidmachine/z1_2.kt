// Stand-in for an obfuscated BidMachine ad response status (io.bidmachine.z1_2).
package io.bidmachine

enum class z1_2 { Idle, Busy }
