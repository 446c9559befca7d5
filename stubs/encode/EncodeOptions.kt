// Stand-in for Glide's Options as R8 renamed it (encode.EncodeOptions); named as a type only.
package encode

class EncodeOptions
