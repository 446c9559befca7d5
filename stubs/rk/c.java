// Stand-in for an R8-renamed coroutines internal (rk.c) whose f(value) resumes a waiter: nothing waits here.
package rk;

public class c {
    public Object f(Object value) { return null; }
}
