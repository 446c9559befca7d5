// Stand-in for BidMachine's link opener urls.OpenResult (renamed package): does nothing here.
package urls;

public enum OpenResult {
  OPENED, FAILED;
}
