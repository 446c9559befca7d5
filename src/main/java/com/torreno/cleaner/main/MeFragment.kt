/*
 * Builds the "Me" tab: it finds and checks the layout's child views, wraps them in a binding,
 * shows the free membership card as the starting state, and attaches a click handler to each row.
 * loadData asks the billing API for its cold-start config and passes the result to a
 * ConfigConsumer that holds this fragment. The fragment is registered on the default EventBus for
 * its whole lifetime, and each SubscriptionSuccessEvent repeats that load. The binding is set only
 * in initView, so applyMembership must not run before it.
 */
package com.torreno.cleaner.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.billing.api.IapApi
import navigation.AppNavigator
import app.binding.MeFragmentBinding
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseTabOptionFragment
import com.applovin.impl.sdk.ad.g_2
import com.ironsource.sh_2
import app.cleaner.event.SubscriptionSuccessEvent
import app.similar.ConfigConsumer
import app.similar.MeClickHandler
import app.similar.MeMembershipCardState
import app.similar.MembershipType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.CommonUtils

class MeFragment : BaseTabOptionFragment() {
    /**
     * This is lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MeFragmentBinding
    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initView(view: View) {
        val root = view!!

        // Looks up a required child view, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // These views are looked up only to check that they exist: the binding never takes them,
        // but if one is missing, initView still throws.
        requireChild<LinearLayout>(R.id.footerArea)
        requireChild<LinearLayout>(R.id.legalLinks)
        val membershipArrow = requireChild<ImageView>(R.id.membershipArrow)
        val membershipCard = requireChild<LinearLayout>(R.id.membershipCard)
        requireChild<ImageView>(R.id.membershipDog)
        val membershipSubtitle = requireChild<TextView>(R.id.membershipSubtitle)
        val membershipTitle = requireChild<TextView>(R.id.membershipTitle)
        requireChild<LinearLayout>(R.id.menuContainer)
        val otherApps = requireChild<LinearLayout>(R.id.otherApps)
        val photoStyle = requireChild<LinearLayout>(R.id.photoStyle)
        val privacy = requireChild<TextView>(R.id.privacy)
        val rateUS = requireChild<LinearLayout>(R.id.rateUS)
        val recalculate = requireChild<LinearLayout>(R.id.recalculate)
        val settings = requireChild<LinearLayout>(R.id.settings)
        val support = requireChild<LinearLayout>(R.id.support)
        val term = requireChild<TextView>(R.id.term)
        val versionInfo = requireChild<TextView>(R.id.versionInfo)

        // The root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        binding = MeFragmentBinding(
            root as LinearLayout, membershipArrow, membershipCard, membershipSubtitle, membershipTitle,
            otherApps, photoStyle, privacy, rateUS, recalculate, settings, support, term, versionInfo
        )
        binding.versionInfo.text = "v1.16.7"

        // Starts from the free state so the card is filled in before any config result arrives.
        applyMembership(
            MeMembershipCardState(
                titleRes = R.string.me_open_membership,
                subtitleRes = R.string.me_unlock_all_features,
                tone = MembershipType.Free
            )
        )

        // One handler type serves eight rows and is told apart by its index, from 0 for the
        // membership card to 7 for settings.
        CommonUtils.setSafeClickListener(binding.membershipCard, MeClickHandler(this, 0))
        CommonUtils.setSafeClickListener(binding.term, MeClickHandler(this, 1))
        CommonUtils.setSafeClickListener(binding.privacy, MeClickHandler(this, 2))
        CommonUtils.setSafeClickListener(binding.support, MeClickHandler(this, 3))
        CommonUtils.setSafeClickListener(binding.rateUS, MeClickHandler(this, 4))
        CommonUtils.setSafeClickListener(binding.recalculate, MeClickHandler(this, 5))
        CommonUtils.setSafeClickListener(binding.photoStyle, MeClickHandler(this, 6))
        CommonUtils.setSafeClickListener(binding.settings, MeClickHandler(this, 7))
        CommonUtils.setSafeClickListener(binding.otherApps, sh_2(21))
    }

    /**
     * Each call builds a new request and a new consumer, so repeated calls each start their own
     * subscription.
     */
    override fun loadData() {
        val source = (AppNavigator.getApi() as IapApi).fetchColdStartConfig()
        val observer = ConfigConsumer(this)
        // The consumer's subscription is kept with the fragment's other subscriptions.
        observer.disposables = lifecycleObserver
        // On the io scheduler, results on the main thread as the response's data (g_2 kind 23).
        g_2(23).c(source).subscribe(observer)
    }

    /**
     * Public entry point that gives the same result as calling applyMembership directly.
     */
    fun showMembershipCard(card: MeMembershipCardState) = applyMembership(card)

    /**
     * Fills in the card's text from string resources, then styles it by tone, for example a Member
     * card gets white title and subtitle text and a white arrow on the member background.
     */
    fun applyMembership(card: MeMembershipCardState) {
        binding.membershipTitle.setText(card.titleRes)
        binding.membershipSubtitle.setText(card.subtitleRes)
        // Only Member is tested here, so Free and any other tone use the free styling in the else
        // branch.
        if (card.tone == MembershipType.Member) {
            binding.membershipCard.setBackgroundResource(R.drawable.bg_me_membership_member)
            binding.membershipTitle.setTextColor(Color.WHITE)
            binding.membershipSubtitle.setTextColor(Color.WHITE)
            binding.membershipArrow.setImageResource(R.drawable.icon_me_arrow_right_white)
        } else {
            binding.membershipCard.setBackgroundResource(R.drawable.bg_me_membership_free)
            binding.membershipTitle.setTextColor(Color.parseColor("#3B332B"))
            binding.membershipSubtitle.setTextColor(Color.parseColor("#6B5C4A"))
            binding.membershipArrow.setImageResource(R.drawable.icon_info_arrow_right)
        }
    }

    /**
     * Registering here and unregistering in onDestroy keeps the bus from holding this fragment
     * after it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, so the reload and any later card update
     * start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSuccessEvent(event: SubscriptionSuccessEvent) {
        loadData()
    }
}
