// Invented name of Compose UI's IntOffset arithmetic on packed offsets: plus adds x and y.
package unit;

public final class IntOffsets {
    private IntOffsets() {
    }

    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
