/*
 * Maps an array of stack trace elements to a transformed array.
 */
package stacktrace;

public interface StackTraceTransformer {
   StackTraceElement[] transform(StackTraceElement[] stackTraceElementArr);
}
