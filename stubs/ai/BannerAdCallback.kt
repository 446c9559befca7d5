// Stand-in for BidMachine's banner ad callback (renamed ai.BannerAdCallback): a mediation load callback; no ads here.
package ai

interface BannerAdCallback : mediation.LoadCallback
