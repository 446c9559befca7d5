// Stand-in for an SDK class (renamed ads.image.ErrorCodeHolder) that TaggedHolder's kind 9 keeps; only named as a type.
package ads.image

open class ErrorCodeHolder
