// Stand-in for ChartboostDelegate from an ad SDK internal (renamed package): members only where callers use them; no ads, nothing recorded.
package app.chartboost;

public interface ChartboostDelegate {
}
