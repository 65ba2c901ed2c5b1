// Invented name of a Firebase components OptionalProvider lambda that runs two deferred handlers one
// after the other. Library internal: plain declaration.
package app.provider;

import e5.a_2;
import e5.b_2;

public final class ChainedCallback implements a_2 {
    public final a_2 first;
    public final int kind;
    public final a_2 second;

    public ChainedCallback(a_2 first, int kind, a_2 second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void b(b_2 provider) {
        first.b(provider);
        second.b(provider);
    }
}
