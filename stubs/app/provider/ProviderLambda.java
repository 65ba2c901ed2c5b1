// Invented name of a Firebase components OptionalProvider lambda: the provider of nothing (it gives
// null). Library internal: plain declaration.
package app.provider;

import e5.b_2;

public final class ProviderLambda implements b_2 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
