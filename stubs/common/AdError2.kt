// Stand-in alias: BidMachine's error type under another renamed package is the same class as ui.AdError2.
package common

typealias AdError2 = ui.AdError2
