// Invented name of Compose UI's ComposeUiNode.Companion (as z0.i_2), as the app's code names it. Java,
// as ComposeUiNode is internal to Kotlin callers.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function0<ComposeUiNode> factory = z0.i_2.b;
    public static final Function2<ComposeUiNode, ?, Unit> setMeasurePolicy = z0.i_2.e;
    public static final Function2<ComposeUiNode, ?, Unit> setLocalMap = z0.i_2.d;
    public static final Function2<ComposeUiNode, ?, Unit> setCompositeKeyHash = z0.i_2.f;
    public static final Function2<ComposeUiNode, ?, Unit> setModifier = z0.i_2.c;

    private NodeSetters() {
    }
}
