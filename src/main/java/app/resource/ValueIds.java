/*
 * Holds two int constants, FIRST_ATTR and SECOND_ATTR, which the compiler inlines where used.
 */
package app.resource;

public final class ValueIds {
    public static final int FIRST_ATTR = 2130903098;
    public static final int SECOND_ATTR = 2130903681;
}
