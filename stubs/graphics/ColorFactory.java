// Invented name of Compose UI graphics' Color(argb) on a packed colour.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return Graphics.color(argb);
    }
}
