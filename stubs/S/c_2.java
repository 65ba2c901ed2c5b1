// Shrunk name of a Compose runtime list a sublist view reads (b() its size). Library internal: plain declaration.
package S;

public interface c_2 {
    int b();

    Object get(int index);
}
