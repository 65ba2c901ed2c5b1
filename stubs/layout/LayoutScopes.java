// Compose foundation's ColumnScopeInstance and RowScopeInstance (internal to Kotlin callers), for the layout
// aliases.
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

final class LayoutScopes {
    static final androidx.compose.foundation.layout.ColumnScope column = ColumnScopeInstance.INSTANCE;
    static final androidx.compose.foundation.layout.RowScope row = RowScopeInstance.INSTANCE;

    private LayoutScopes() {
    }
}
