// Stand-in for outside (renamed SDK) class ik.d2_2: does nothing here.
package ik;

public class d2_2 {
}
