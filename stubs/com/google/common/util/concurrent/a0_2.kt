// Stand-in for Guava's ListenableFuture (R8 name): a0_2. Only the members callers use; no ads, nothing recorded.
package com.google.common.util.concurrent

interface a0_2
