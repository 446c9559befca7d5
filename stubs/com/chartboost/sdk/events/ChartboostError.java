// Stand-in for Chartboost's error event (not served): only its type is used.
package com.chartboost.sdk.events;

public class ChartboostError {
}
