/*
 * Purchase screen. onCreate inflates the layout and wires both buttons to PurchaseClickListener.
 * It then requests the product list from IapApi, with a ConfigConsumer, owned by
 * lifecycleObserver, taking the result. Last, it colours the unlock word inside the title. The
 * alias properties read and write the same four backing fields under other names. onDestroy
 * unregisters and disconnects the billing manager.
 */
package com.torreno.cleaner.common

import android.os.Bundle
import android.view.View
import app.billing.api.IapApi
import billing.BillingListener
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.applovin.impl.sdk.ad.g_2
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ActivityIapBinding
import com.factory.framework.base.BaseToolbarActivity
import com.torreno.cleaner.common.bean.IAPItem
import config.AppConstants
import app.model2.PurchaseClickListener
import io.bidmachine.l2_2
import logging.Logger2
import navigation.AppNavigator
import appcontext.AppContextHolder
import app.similar.ConfigConsumer

class IAPActivity : BaseToolbarActivity(), BillingListener {
    var presenter: BillingManager? = null
    lateinit var binding: ActivityIapBinding
    var iapItems: List<IAPItem>? = null
    var productDetails: ProductDetails? = null
    var loadingView: View? = null

    // The same state under the names the billing callbacks and product rows use.
    var billingManager: BillingManager
        get() = presenter!!
        set(value) {
            presenter = value
        }
    /**
     * The setter's cast is unchecked, so a list of another element type is only caught later, when
     * an element is read as IAPItem.
     */
    @Suppress("UNCHECKED_CAST")
    var products: List<*>?
        get() = iapItems
        set(value) {
            iapItems = value as List<IAPItem>?
        }
    var selectedView: View?
        get() = loadingView
        set(value) {
            loadingView = value
        }
    var selectedProduct: ProductDetails?
        get() = productDetails
        set(value) {
            productDetails = value
        }
    /**
     * Reads lifecycleObserver afresh on each access; onCreate hands it to the product request's
     * consumer as owner.
     */
    val requestOwner get() = lifecycleObserver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // One listener class serves both buttons, told apart by the second argument, 0 or 1.
        binding.submit.setOnClickListener(PurchaseClickListener(this, 0))
        binding.close.setOnClickListener(PurchaseClickListener(this, 1))
        // 请求内购商品列表
        val call = (AppNavigator.service() as IapApi).fetchIapProducts()
        val observer = ConfigConsumer(this)
        observer.owner = requestOwner
        g_2(23).c(call).a(observer)
        val unlockFeature = getString(R.string.c_unlock)
        val unlockFeatures = getString(R.string.c_unlock_all_features, unlockFeature)
        // For example, if the word starts at index 4 and is 6 characters long, the range 4 to 10
        // is coloured. If the formatted string lacks the word, indexOf gives -1 and the range
        // starts at -1.
        val indexOf = unlockFeatures.indexOf(unlockFeature)
        binding.lockTitle.text = l2_2.q(indexOf, indexOf + unlockFeature.length, unlockFeatures, "#FE7821")
    }

    override fun onDestroy() {
        // Ends the connection, then clears listener and client so the manager holds no reference
        // back to this activity.
        presenter?.let {
            AppContextHolder.unregister(it.hashCode())
            it.billingClient?.endConnection()
            it.listener = null
            it.billingClient = null
        }
        super.onDestroy()
    }

    fun logError(errorCode: Int, errorMsg: String?) {
        // Already-owned and user-cancel codes are not logged. Every other code logs errorMsg,
        // which may be null.
        when(errorCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // no-op
            }
            else -> {
                Logger2.log(errorMsg)
            }
        }
        val value = AppConstants.value
    }

    companion object {
        const val initialState: Int = 0
    }

}
