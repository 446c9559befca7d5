// Stand-in for ironSource's IronSourceError: no ads on this machine.
package com.ironsource.mediationsdk.logger

open class IronSourceError(val errorCode: Int = 0, val errorMessage: String? = null)
