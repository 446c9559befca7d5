// Stand-in for an obfuscated BidMachine auction listener type (io.bidmachine.w1).
package io.bidmachine

interface w1
