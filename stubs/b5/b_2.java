// Shrunk name of an empty Firebase marker interface (HeartBeatConsumer, guess). Library internal: plain
// declaration.
package b5;

public interface b_2 {
}
