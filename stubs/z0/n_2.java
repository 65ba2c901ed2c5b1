// Shrunk name of the constructor type of Compose UI's ComposeUiNode (() -> ComposeUiNode).
package z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<ComposeUiNode> {
}
