// Stand-in alias: BidMachine's renamed Utils under another package is the same stand-in as util.DialogContextFinder.
package imaging

typealias DialogContextFinder = util.DialogContextFinder
