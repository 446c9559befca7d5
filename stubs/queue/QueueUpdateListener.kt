// Stand-in alias: Google Cast's media UI queue listener, under another renamed package, is the same stand-in as mediaui.QueueUpdateListener.
package queue

typealias QueueUpdateListener = mediaui.QueueUpdateListener
