// Invented name of a hash helper: combine(value, hash, multiplier) is (hash + value) * multiplier.
// Library internal: plain declaration.
package animation;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
