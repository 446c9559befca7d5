// Stand-in for outside (renamed SDK) class app.media.util.ValueSetter: does nothing here.
package app.media.util;

public interface ValueSetter {
  void execute(java.lang.Object p0);
}
