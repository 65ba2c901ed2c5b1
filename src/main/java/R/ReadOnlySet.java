package R;

import java.util.Collection;
import java.util.Set;

/**
 * Marker interface combining Set with KMappedMarker; it adds no members.
 */
public interface ReadOnlySet extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
