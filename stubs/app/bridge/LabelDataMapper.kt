// Stand-in for a Google measurement label mapper (renamed app.bridge.LabelDataMapper): maps nothing.
package app.bridge

open class LabelDataMapper
