/*
 * Implements so1 with an empty body, so it adds no fields or methods of its own.
 */
package app.dispatch;

import yads.so1;

public final class EmptyMarkerImpl implements so1 {}
