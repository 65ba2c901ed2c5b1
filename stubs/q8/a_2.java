// Shrunk name of Kotlin's KMappedMarker (a read-only collection marker).
package q8;

public interface a_2 {
}
