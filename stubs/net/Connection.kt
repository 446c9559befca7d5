// Stand-in for a renamed OkHttp internal (net.Connection): the lock object an editor's fault callback syncs on.
package net

open class Connection
