// Invented name of Compose foundation's RowKt, as the app's code names it: measurePolicy is
// rowMeasurePolicy (y.T_2.a).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return y.T_2.a(arrangement, alignment, composer, changed);
    }
}
