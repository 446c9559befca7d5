// Stand-in for media3's TS SectionReader as an ad SDK renamed it (ts.SectionReader): wraps a section payload reader.
package ts

open class SectionReader(@JvmField val reader: Any?)
