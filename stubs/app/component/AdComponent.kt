// Stand-in for BidMachine rendering's ad component (renamed app.component.AdComponent).
package app.component

open class AdComponent
