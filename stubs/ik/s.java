// Stand-in for outside (renamed SDK) class ik.s: does nothing here.
package ik;

public class s {
}
