// Stand-in for a kotlinx.coroutines internal under the R8-renamed package ik (m1_2): its failure hook does nothing here.
package ik;

public class m1_2 {
    public void j(Throwable error) {}
}
