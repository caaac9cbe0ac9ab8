// kotlin.jvm.internal.markers.KMappedMarker (marks a read-only Kotlin collection) under a renamed name.
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}
