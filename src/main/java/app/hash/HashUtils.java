// hashCode outline ((hash + Objects.hashCode(value)) * multiplier) under a renamed name.
package app.hash;

import java.util.Objects;

public final class HashUtils {
    private HashUtils() {
    }

    /** adds the hash of a nullable value (0 for null) and multiplies, as a data class hashCode does */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
