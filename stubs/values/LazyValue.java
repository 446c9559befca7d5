// Stand-in for outside (renamed SDK) class values.LazyValue: does nothing here.
package values;

public class LazyValue<T0> {
}
