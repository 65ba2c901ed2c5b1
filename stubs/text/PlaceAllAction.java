// Invented name of an R8 merged placement lambda (places each placeable at 0, 0). Library internal: plain declaration.
package text;

import java.util.List;

public final class PlaceAllAction {
    public final List placeables;
    public final int kind;

    public PlaceAllAction(List placeables, int kind) {
        this.placeables = placeables;
        this.kind = kind;
    }
}
