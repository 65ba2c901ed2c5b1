// Shrunk name of kotlin.jvm.internal.TypeReference: f(convertPrimitiveToWrapper) is its asString. Library
// internal: plain declaration (Java, as Kotlin may not declare into the kotlin package).
package kotlin.jvm.internal;

public interface D_2 {
    String f(boolean convertPrimitiveToWrapper);
}
