// Stand-in for Vungle SDK internals: n_2. Only the members callers use; no ads, nothing recorded.
package com.vungle.ads.internal.ui.view

open class n_2
