// Invented name of an SLF4J-style substitute logger that events are replayed to. Library internal: plain declaration.
package logging;

public class DelegatingLogger {
}
