// Shrunk name of kotlin.Unit: a is its instance.
package b8;

public final class B_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private B_2() {
    }
}
