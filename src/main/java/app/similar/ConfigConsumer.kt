/*
 * One observer type serves two screens. The constructor that is used fixes kind and target, and
 * handleValue casts each incoming value according to kind. For kind 0 it stores a subscription
 * flag, hands a MeMembershipCardState to the fragment and may post an EndOfYearEvent. For kind 1
 * it stores the product list on the activity and, while the activity is alive, builds a
 * BillingManager that reports back to it.
 */
package app.similar

import billing.BillingManager
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.IAPActivity
import com.torreno.cleaner.common.bean.AppConfig
import com.torreno.cleaner.common.bean.IAPItem
import com.torreno.cleaner.main.MeFragment
import app.cleaner.event.EndOfYearEvent
import navigation.FragmentNavigator
import observer.BaseObserver
import org.greenrobot.eventbus.EventBus
import prefs.Prefs

/** Receives the app config for [MeFragment] or the product list for [IAPActivity]. */
class ConfigConsumer : BaseObserver {
    /**
     * With 0 the target is a MeFragment and values are AppConfig; with 1 it is an IAPActivity and
     * values are a List of IAPItem.
     */
    val kind: Int
    val target: Any

    constructor(activity: IAPActivity) : super() {
        kind = 1
        target = activity
    }

    constructor(fragment: MeFragment) : super(0) {
        kind = 0
        target = fragment
    }

    override fun handleValue(value: Any) {
        val t = target
        when (kind) {
            0 -> {
                val config = value as AppConfig
                val user = config.user
                // A missing user counts as vipType 0, so "sub_expire" is written false.
                if ((user?.vipType ?: 0) > 0) {
                    Prefs.putBoolean("sub_expire", true)
                    // For paid users the navigator's current entry is also cleared.
                    FragmentNavigator.getInstance().current = null
                } else {
                    Prefs.putBoolean("sub_expire", false)
                }
                val currentUser = config.user
                // Without a user the membership card is left unchanged.
                if (currentUser != null) {
                    val fragment = t as MeFragment
                    val vipType = currentUser.vipType
                    fragment.applyMembership(
                        if (vipType <= 0) {
                            MeMembershipCardState(
                                R.string.me_open_membership,
                                R.string.me_unlock_all_features,
                                MembershipType.Free
                            )
                        } else {
                            MeMembershipCardState(
                                if (vipType == 5) R.string.me_lifetime_member else R.string.me_active_member,
                                R.string.me_all_features_unlocked,
                                MembershipType.Member
                            )
                        }
                    )
                }
                if (config.eoy2025 == 1) {
                    EventBus.getDefault().post(EndOfYearEvent(config.eoy2025))
                }
            }
            else -> {
                // Generic types are erased, so only the List cast is checked here; a wrong element
                // type fails later, when an item is used.
                @Suppress("UNCHECKED_CAST")
                val products = value as List<IAPItem>
                val activity = t as IAPActivity
                // Products are stored even when the activity is finishing; only the billing setup
                // is skipped.
                activity.iapItems = products
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val manager = BillingManager(activity, products)
                    // The activity is both listener and presenter of the manager, so it keeps the
                    // manager after this call returns.
                    manager.listener = activity
                    manager.initBillingClient()
                    activity.presenter = manager
                }
            }
        }
    }
}
