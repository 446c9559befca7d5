package player

/**
 * The rewarded-ad callback a holder reports through; [kind] 14 is the quota tip dialog
 * (IapTipDialog), kept as [tipDialog] so the reward is counted for the dialog's ad type.
 */
class PlayerEventHandler(@JvmField val tipDialog: Any?, @JvmField val kind: Int)
