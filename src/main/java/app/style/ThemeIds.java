/*
 * Holds one int constant, THEME_ID, which the compiler inlines wherever it is used.
 */
package app.style;

public final class ThemeIds {
    public static final int THEME_ID = 2131755853;
}
