package app.cleaner.event

/** Posted after a rewarded ad paid out and the day's count for its type was saved. */
class AdRewardedEvent(@JvmField val type: Int)
