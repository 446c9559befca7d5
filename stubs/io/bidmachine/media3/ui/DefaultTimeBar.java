// Stand-in for the BidMachine SDK's io.bidmachine.media3.ui.DefaultTimeBar: no ads on this machine.
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
}
