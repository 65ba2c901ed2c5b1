// Invented name of the Compose runtime's MutableState, as the app's Java code casts to it.
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
