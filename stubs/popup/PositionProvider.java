// Invented name of Compose UI's PopupPositionProvider. Library internal: plain declaration.
package popup;

import unit.IntBounds;
import unit.LayoutDirection;

public interface PositionProvider {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
