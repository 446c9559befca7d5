package player

/**
 * The rewarded-ad holder's listener (holders.ResourceHolder kind 9). Kind 14: the quota dialog
 * ([tipDialog], an IapTipDialog) that asked for the ad; its mode names the ad type whose daily
 * reward count app.ads3.RewardedAdEventListener raises.
 */
class PlayerEventHandler(@JvmField val tipDialog: Any?, @JvmField val kind: Int)
