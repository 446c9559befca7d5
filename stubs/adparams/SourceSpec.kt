// Stand-in for an SDK's SourceSpec (a renamed internal its merged AnimatedStateHolder holds): holds only what the callers use.
package adparams

open class SourceSpec
