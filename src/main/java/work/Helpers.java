package work;

import java.util.Objects;

/** Kotlin intrinsics the shrinker outlined: a not-null check and a three-part string concatenation. */
public final class Helpers {
    private Helpers() {
    }

    public static void requireInstance(Object value) {
        Objects.requireNonNull(value);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
