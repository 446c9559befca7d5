/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package ads.core;

public interface Measurable {

}
