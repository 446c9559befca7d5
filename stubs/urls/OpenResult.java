// Stand-in for outside (renamed SDK) class urls.OpenResult: does nothing here.
package urls;

public enum OpenResult {
  OPENED, FAILED;
}
