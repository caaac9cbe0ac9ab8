// The shrinker's unboxed-enum ordinal helper: an enum kept as an int holds ordinal + 1 (0 is null).
package states;

public final class StateOrdinals {
    private StateOrdinals() {
    }

    /** Enum.ordinal() of an unboxed enum value; 0 stands for null and throws */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
