// Stand-in for BidMachine rendering's Alignment (a renamed internal of its ad parameters): holds only what the callers use.
package adparams

enum class Alignment {
    LEFT,
    CENTER,
    RIGHT,
    TOP,
    MIDDLE,
    BOTTOM,
    Top,
    Bottom,
    Left,
    Right,
}
