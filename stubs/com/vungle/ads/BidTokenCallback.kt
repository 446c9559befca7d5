// Stand-in for the Vungle SDK's BidTokenCallback: no ads on this machine.
package com.vungle.ads

interface BidTokenCallback
