/*
 * Retrofit interface for in-app purchase calls. Each method returns an RxJava Observable of
 * BaseResponse: two form-encoded POSTs send a purchaseToken field for verification, and two GETs
 * fetch the product list and the cold-start AppConfig.
 */
package app.billing.api

import api.BaseApi
import io.reactivex.Observable as b
import com.factory.framework.http.data.BaseResponse
import com.torreno.cleaner.common.bean.AppConfig
import com.torreno.cleaner.common.bean.IAPItem
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2

interface IapApi : BaseApi {
    @o_2("/api/iap/android/verify-product")
    @e_2
    fun verifyProduct(
        @c("purchaseToken") token: String
    ): b<BaseResponse<Any>>

    @f_2("/api/iap/list")
    fun fetchIapProducts(): b<BaseResponse<List<IAPItem>>>

    @o_2("/api/iap/android/verify")
    @e_2
    fun verifyPurchase(@c("purchaseToken") token: String):  b<BaseResponse<Any>>

    /**
     * This path lacks a leading slash, so Retrofit resolves it against the base URL's path rather
     * than its host root.
     */
    @f_2("api/sys/coldstart")
    fun fetchColdStartConfig(): b<BaseResponse<AppConfig>>
}
