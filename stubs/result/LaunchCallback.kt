// Stand-in for BidMachine's renamed link-launch result callback (result.LaunchCallback): once the launcher reports, the click is handled.
package result

import app.media.util.ActionInput
import app.media.util.Consumer
import click.ClickCallback
import mediation.LoadCallback

class LaunchCallback(@JvmField val callback: LoadCallback, @JvmField val clickCallback: ClickCallback) : Consumer<ActionInput> {
    override fun accept(input: ActionInput) {
        clickCallback.onHandled()
    }
}
