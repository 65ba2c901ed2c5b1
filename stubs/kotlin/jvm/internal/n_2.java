// Shrunk name of a Kotlin function type (a no-argument lambda) as the app's code casts to it.
// Library internal: plain declaration.
package kotlin.jvm.internal;

public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
