// Stand-in for outside (renamed SDK) class r4.f1_2: does nothing here.
package r4;

public interface f1_2 {
  default void onCues(java.util.List p0) {}
}
