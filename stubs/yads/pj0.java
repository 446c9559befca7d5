// Stand-in for Yandex Mobile Ads internal class yads.pj0 (obfuscated package yads): no ads on this machine.
package yads;

public interface pj0 {
  default java.lang.reflect.Constructor a() throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException { return null; }
}
