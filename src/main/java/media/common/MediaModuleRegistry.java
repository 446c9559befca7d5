package media.common;

import java.util.HashSet;

/** Keeps the names of the registered modules. */
public abstract class MediaModuleRegistry {
  public static final HashSet<String> moduleNames = new HashSet<>();

  public static String registeredModules = "media3.common";

  /** Registers a module name once, appending it to the list of registered modules. */
  public static synchronized void register(String moduleName) {
    // add is false for a known name, so repeats never reach the string. synchronized keeps the set
    // and string in step.
    if (moduleNames.add(moduleName)) {
      registeredModules += ", " + moduleName;
    }
  }
}
