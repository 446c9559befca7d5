// Stand-in for BidMachine's OpenRTB protobuf Response: never received here.
package com.explorestack.protobuf.openrtb

open class Response
