// Stand-in for outside (renamed SDK) class be.m0_2: does nothing here.
package be;

public interface m0_2 {
  default void onCues(java.util.List p0) {}
}
