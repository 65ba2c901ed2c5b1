// Invented name of Compose UI's MeasureScope: layout(width, height, alignment lines, placement). Library
// internal: plain declaration.
package layout;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock);
}
