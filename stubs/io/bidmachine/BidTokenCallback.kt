// Stand-in for BidMachine SDK: BidTokenCallback. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

interface BidTokenCallback
