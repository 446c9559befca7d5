// Stand-in for Google Cast's internal Logger (renamed castutil.Logger2): a tag and a formatter.
package castutil;

import java.util.Locale;

public class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void warn(Throwable cause, String message, Object... args) {
        android.util.Log.w(tag, format(message, args), cause);
    }

    public String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }
}
