// Stand-ins for BidMachine's shared service and its default (R8-renamed shared.*): hold nothing.
package shared

interface SharedService

open class DefaultSharedService : SharedService
