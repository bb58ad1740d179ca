/*
 * Pairs two int arrays with named constants that give the position of each element.
 */
package app.style;

public final class StyleableAttrs {
    public static final int INDEX_ZERO = 0;
    public static final int INDEX_ONE = 1;

    public static final int SECONDARY_INDEX_0 = 0;
    public static final int SECONDARY_INDEX_1 = 1;
    public static final int SECONDARY_INDEX_2 = 2;
    public static final int SECONDARY_INDEX_3 = 3;
    public static final int SECONDARY_INDEX_4 = 4;
    public static final int SECONDARY_INDEX_5 = 5;
    public static final int SECONDARY_INDEX_6 = 6;

    /**
     * INDEX_ZERO and INDEX_ONE pick the first and second of these two entries, so reordering the
     * entries changes what each index reads.
     */
    public static final int[] ATTRS_PRIMARY = {
            2130903502,
            2130904214
    };

    /**
     * SECONDARY_INDEX_0 through SECONDARY_INDEX_6 match these seven entries in order, so the
     * entries and the indices must stay aligned.
     */
    public static final int[] ATTRS_SECONDARY = {
            16842931,
            2130903511,
            2130903512,
            2130903513,
            2130903558,
            2130903567,
            2130903568
    };
}
