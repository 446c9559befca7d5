package svgalifecycle

/** Marks the framework's SVGA views (MMSVGAImageView); it declares no members. */
interface SvgaView
