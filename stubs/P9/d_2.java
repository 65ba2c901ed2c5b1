// Shrunk name of Markwon's CoreProps: a list item type, b bullet level, c ordered item number, d heading
// level, e link destination. Library internal: plain declaration.
package P9;

import O9.k_2;

public final class d_2 {
    public static final k_2 a = new k_2("list-item-type");
    public static final k_2 b = new k_2("bullet-list-item-level");
    public static final k_2 c = new k_2("ordered-list-item-number");
    public static final k_2 d = new k_2("heading-level");
    public static final k_2 e = new k_2("link-destination");

    private d_2() {
    }
}
