// Stand-in for Glide's ResourceRecycler callback (R8-merged as app.core.k0_2; Glide's own is private): message 1 recycles the resource.
package app.core

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

class k0_2(private val id: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            (message.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}
