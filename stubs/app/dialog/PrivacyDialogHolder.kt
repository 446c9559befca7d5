// Stand-in for BidMachine's privacy sheet holder (renamed app.dialog.PrivacyDialogHolder): shows nothing, so dismiss has nothing to close.
package app.dialog

open class PrivacyDialogHolder {
    open fun dismiss() {}
}
