// Stand-in for an SDK class (renamed app.callbacks.CastSession) that TaggedHolder's kind 8 keeps; only named as a type.
package app.callbacks

open class CastSession
