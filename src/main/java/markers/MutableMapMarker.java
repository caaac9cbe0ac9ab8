// kotlin.jvm.internal.markers.KMutableMap (marks a mutable Kotlin map) under a renamed name.
package markers;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMapMarker extends KMutableMap {
}
