// Stand-in for SVGAPlayer's obfuscated SVGAVideoEntity (eb.t_2): an empty movie.
package eb;

public class t_2 {
    /** Whether the view clears after detach. */
    public boolean a;
}
