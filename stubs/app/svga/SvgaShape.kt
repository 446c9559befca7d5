// Stand-in for SVGAPlayer's SVGAVideoShapeEntity as the renamed ShapeColorUtils slice holds it.
package app.svga

open class SvgaShape
