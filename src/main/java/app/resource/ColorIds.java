/*
 * Holds one int constant, COLOR_ID, which the compiler inlines wherever it is used.
 */
package app.resource;

public final class ColorIds {
    public static final int COLOR_ID = 2131034323;
}
