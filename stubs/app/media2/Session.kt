// Stand-in for a BidMachine rendering session (renamed app.media2.Session): renders nothing.
package app.media2

open class Session
