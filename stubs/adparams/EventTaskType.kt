// Stand-in for BidMachine rendering's event task type (a renamed internal of its ad parameters): the task names callers use.
package adparams

enum class EventTaskType {
    Start, Mute, UnMute, Track, Close, Skip, Open, Show, Hide, Progress, Schedule, LockVisibility,
    UnlockVisibility, NotifyOpen, SimulateClick, OpenPrivacySheet, Repeat, ToggleStateGroups, Expand,
    Collapse, RequestPermission, ReportClick
}
