// Stand-in for Play In-App Review's obfuscated result callback binder (e_2): the served library answers reviews itself.
package com.google.android.play.core.review

import android.os.Bundle
import inappreview.ReviewServiceStub

open class e_2 : ReviewServiceStub() {
    /** Receives the service's result bundle (transaction 2). */
    open fun zzb(bundle: Bundle?) {}
}
