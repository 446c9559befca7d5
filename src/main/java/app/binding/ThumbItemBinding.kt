package app.binding

/** The thumbnail cell's binding under the name the grid-cell holder and its animator use. */
typealias ThumbItemBinding = ImageItemBinding
