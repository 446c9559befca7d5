// Stand-in for BidMachine rendering's AdController (renamed controller.AdController): holds only what the callers use.
package controller

open class AdController
