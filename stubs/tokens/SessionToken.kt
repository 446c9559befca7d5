// Stand-in for an SDK media3 copy's media period id (renamed tokens.SessionToken); only named as a type.
package tokens

open class SessionToken
