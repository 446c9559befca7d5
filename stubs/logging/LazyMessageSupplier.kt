// Stand-in for BidMachine's lazy log message supplier, imported here under logging: the one stand-in in messages.
package logging

typealias LazyMessageSupplier = messages.LazyMessageSupplier
