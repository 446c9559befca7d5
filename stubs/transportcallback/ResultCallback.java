// Stand-in for Google Datatransport's transportcallback.ResultCallback (renamed package): does nothing here.
package transportcallback;

public interface ResultCallback {
  void onComplete(java.lang.Exception p0);
}
