// Stand-in for outside (renamed SDK) class transportcallback.ResultCallback: does nothing here.
package transportcallback;

public interface ResultCallback {
  void onComplete(java.lang.Exception p0);
}
