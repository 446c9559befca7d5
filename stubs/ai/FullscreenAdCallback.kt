// Stand-in for BidMachine's fullscreen ad callback (renamed ai.FullscreenAdCallback): a mediation callback; no ads here.
package ai

interface FullscreenAdCallback : AdProcessListener
