// Invented name of the Compose runtime's DynamicProvidableCompositionLocal (its policy and default
// factory). Library internal: plain declaration.
package runtime;

public final class DynamicCompositionLocal {
    public final Object policy;
    public final Object defaultFactory;

    public DynamicCompositionLocal(Object policy, Object defaultFactory) {
        this.policy = policy;
        this.defaultFactory = defaultFactory;
    }
}
