// Stand-in name for kotlinx.serialization's KSerializer as the R8-merged app.util.ImageUtil takes and returns it (any element type).
package app.serialization

import kotlinx.serialization.KSerializer

typealias AnySerializer = KSerializer<*>
