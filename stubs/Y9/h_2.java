// Shrunk name of Markwon's ImageProps: a the destination, b whether the image is a link, c its size.
// Library internal: plain declaration.
package Y9;

import O9.k_2;

public final class h_2 {
    public static final k_2 a = new k_2("image-destination");
    public static final k_2 b = new k_2("image-replacement-text-is-link");
    public static final k_2 c = new k_2("image-size");

    private h_2() {
    }
}
