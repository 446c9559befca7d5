// Stand-in for BidMachine rendering's background model (renamed GradientColor): a gradient (an app.bridge.TypedHolder2 of type, direction and colours).
package backgrounds

import app.bridge.TypedHolder2

open class GradientColor(@JvmField val gradient: TypedHolder2) : ColorContent()
