package com.applovin.impl.sdk.ad

import com.factory.framework.http.data.BaseResponse
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's request transformer. Kind 23 ([c]): a backend call runs on the io scheduler, its
 * result reaches the observer on the main thread as the response's data; a response that is not
 * ok fails with [ApiException].
 */
class g_2(@JvmField val kind: Int) : app.media.util.ValueSetter {

    /**
     * Kind 25, R8's merge of the ad SDK's collapse notice to an ad view's listener: the listener
     * stand-ins take no notice, so nothing is called.
     */
    override fun execute(value: Any?) {}

    /** A backend response whose status is not ok. */
    class ApiException(@JvmField val code: Int, message: String?) : RuntimeException(message)

    /** A transformed request; nothing runs until it is subscribed. */
    class Request(@JvmField val source: Observable<Any>) {
        fun a(observer: Observer<in Any>) = subscribe(observer)

        fun subscribe(observer: Observer<in Any>) = source.subscribe(observer)
    }

    fun c(call: Observable<out BaseResponse<*>>): Request = Request(
        call.subscribeOn(Schedulers.io())
            .map { response: BaseResponse<*> ->
                if (!response.isOk) throw ApiException(response.ec, response.em)
                // Observers cannot receive null: an ok response without data passes as Unit.
                response.data ?: Unit
            }
            .observeOn(AndroidSchedulers.mainThread())
    )
}
