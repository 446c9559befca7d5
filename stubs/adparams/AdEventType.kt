// Stand-in for BidMachine rendering's AdEventType (a renamed internal of its ad parameters): the event names callers use.
package adparams

enum class AdEventType {
    OnBillableImpression, OnClick, OnClickResolved, OnClose, OnCollapse, OnComplete, OnExpand,
    OnFirstQuartile, OnImpression, OnMidpoint, OnMute, OnNavigate, OnPause, OnProgress, OnResume,
    OnScheduled, OnSkip, OnStart, OnThirdQuartile, OnUnMute, OnUseCustomClose
}
