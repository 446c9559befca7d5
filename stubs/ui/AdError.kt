// Stand-in for BidMachine's error type under the name ui.AdError: the same class as ui.AdError2 (BMError, renamed).
package ui

typealias AdError = AdError2
