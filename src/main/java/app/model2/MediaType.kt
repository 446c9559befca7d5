package app.model2

/** Which MediaStore rows a cursor holds: images, videos or both. */
enum class MediaType {
    IMAGE,
    VIDEO,
    ALL,
}
