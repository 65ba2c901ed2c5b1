// Shrunk name of the setter type of Compose UI's ComposeUiNode (ComposeUiNode.(T) -> Unit).
package z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<ComposeUiNode, Object, Unit> {
}
