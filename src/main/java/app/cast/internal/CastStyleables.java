/*
 * Holds one constant array of 27 integer attribute identifiers in ascending order, and nothing
 * else.
 */
package app.cast.internal;

public abstract class CastStyleables {
    /**
     * Positions matter to any index-based lookup, so inserting or reordering entries shifts the
     * meaning of every later index.
     */
    public static final int[] ATTRS = new int[]{
            2130968834,
            2130968835,
            2130968836,
            2130968837,
            2130968838,
            2130968839,
            2130968840,
            2130968844,
            2130968847,
            2130968848,
            2130968849,
            2130968853,
            2130968857,
            2130968862,
            2130968865,
            2130968866,
            2130968867,
            2130968869,
            2130968870,
            2130968871,
            2130968872,
            2130968873,
            2130968874,
            2130968875,
            2130968877,
            2130968878,
            2130968879
    };
}
