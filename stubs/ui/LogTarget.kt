// Stand-in for BidMachine's log target (renamed ui.LogTarget, not served).
package ui

interface LogTarget
