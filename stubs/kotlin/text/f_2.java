// Stand-in for an R8-renamed Kotlin stdlib text helper (kotlin.text f_2): its d(index) answers nothing here.
package kotlin.text;

public class f_2 {
    public Object d(int index) { return null; }
}
