// Stand-in for an SDK media3 copy's event time (renamed app.callbacks.SessionSnapshot): the period it was taken for.
package app.callbacks

import tokens.SessionToken

class SessionSnapshot(@JvmField val token: SessionToken?)
