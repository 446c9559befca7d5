package events

/**
 * Posted (EventBus) after a rewarded ad's reward was counted; [type] 1 is the quota dialog's ad.
 * A screen that shows a quota can recount it on this event.
 */
class AdRewardedEvent(@JvmField val type: Int)
