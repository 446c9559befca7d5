// Stand-in for kotlinx.coroutines' child handle under the R8-renamed package ik: the job it belongs to.
package ik;

public class p_2 {
    public j1_2 parent;
}
