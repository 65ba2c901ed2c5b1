// Invented name of Compose animation-core's SpringSpec (its visibility threshold). Library internal:
// plain declaration.
package animation;

public final class SpringSpec {
    public final Object visibilityThreshold;

    public SpringSpec(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
