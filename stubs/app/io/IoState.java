// Stand-in for an R8-renamed SDK constant holder (app.io.IoState; not served): only the members the app's files name.
package app.io;

public final class IoState {
    public static final int VALUE = 0;

    private IoState() {
    }
}
