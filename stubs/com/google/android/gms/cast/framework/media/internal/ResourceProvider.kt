// Stand-in for Google Cast framework's ResourceProvider (not served). Its findResourceByName is looked up only by
// reflection; the Cast resources are not here, so it is absent and the lookup answers 0.
package com.google.android.gms.cast.framework.media.internal

class ResourceProvider private constructor()
