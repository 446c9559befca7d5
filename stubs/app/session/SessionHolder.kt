// Stand-in for a BidMachine rendering session holder (renamed app.session.SessionHolder): factory makes its Session.
package app.session

open class SessionHolder(@JvmField val factory: Any?)
