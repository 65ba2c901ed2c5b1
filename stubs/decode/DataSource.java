// Invented name of Coil's DataSource. Library internal: plain declaration.
package decode;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
