package media.common;

/** An empty class with a single shared instance. */
public final class SingletonHolder {
  /**
   * Created once during class initialization. The class has no state.
   */
  public static final SingletonHolder instance = new SingletonHolder();
}
