// Stand-in for BidMachine's mediation load callback (renamed mediation.LoadCallback); the app's files call none of its members.
package mediation

interface LoadCallback
