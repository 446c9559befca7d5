// Stand-in for kotlinx.coroutines' ScopeCoroutine under the R8-renamed package nk: a job.
package nk;

public class u_2 extends ik.j1_2 {
}
