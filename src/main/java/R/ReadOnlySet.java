package R;

import java.util.Collection;
import java.util.Set;

/**
 * Marker interface combining Set with q8.a_2; it adds no members.
 */
public interface ReadOnlySet extends Set, Collection, q8.a_2 {
}
