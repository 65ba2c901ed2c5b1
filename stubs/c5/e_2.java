// Shrunk name of an unknown library class built with a limit (a shared instance limited to eight).
// Library internal: plain declaration.
package c5;

public class e_2 {
    public final int a;

    public e_2(int limit) {
        this.a = limit;
    }
}
