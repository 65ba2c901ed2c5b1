// Shrunk name of kotlin.jvm.internal.Ref.ObjectRef as the app's code writes it (n the element).
// Library internal: plain declaration.
package kotlin.jvm.internal;

public final class y_2 {
    public Object n;
}
