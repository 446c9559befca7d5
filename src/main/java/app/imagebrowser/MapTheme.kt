package app.imagebrowser

/** Styling of the photo detail card and its map: LIGHT keeps the layout's look, DARK restyles it. */
enum class MapTheme {
    LIGHT,
    DARK,
}
