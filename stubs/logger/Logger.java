// Invented name of an SLF4J-style Logger, with the calls the app's event sink implements. Library
// internal: plain declaration.
package logger;

public interface Logger {
    String getName();

    void debug(String message);

    void info(String message);

    void warn(String message);
}
