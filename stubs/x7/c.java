// Stand-in for an obfuscated SDK internal x7.c (a fading drawable holder, as AnimatorUpdateRouter's last branch calls it).
package x7;

public class c {
    public android.graphics.drawable.Drawable j;
    public float x;
}
