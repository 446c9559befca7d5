/*
 * Wraps a gradient holder so it can be used as a state task.
 */
package adparams

import app.bridge.TypedHolder2

class GradientFill(val gradient: TypedHolder2) : StateTask
