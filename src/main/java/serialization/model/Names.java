/*
 * An annotation that carries an array of names, kept at runtime so reflection can read it.
 */
package serialization.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Names {

    String[] names();

}
