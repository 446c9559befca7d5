// Stand-in for outside (renamed SDK) class ik.j1_2: does nothing here.
package ik;

public class j1_2 {
}
