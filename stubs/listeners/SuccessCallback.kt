// Stand-in for a BidMachine SDK callback missing from the decompiled sources: keeps the value it gets.
package listeners

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback(@JvmField val target: Any?, @JvmField val type: Int) : OnSuccessListener<Any?> {
    @JvmField var value: Any? = null

    override fun onSuccess(result: Any?) {
        value = result
    }
}
