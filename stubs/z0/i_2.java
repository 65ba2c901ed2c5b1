// Shrunk name of Compose UI's ComposeUiNode.Companion: b Constructor, c SetModifier,
// d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash; the later callers
// read them as a() Constructor, b() hash, c() policy, d() modifier, e() locals.
package z0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, ?, Unit> c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, ?, Unit> d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, ?, Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, ?, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private i_2() {
    }

    /** Constructor (the method form the later callers use). */
    public static n_2 a() {
        return () -> b.invoke();
    }

    /** SetCompositeKeyHash. */
    @SuppressWarnings("unchecked")
    public static h_2 b() {
        return (node, value) -> ((Function2<ComposeUiNode, Object, Unit>) (Function2<?, ?, ?>) f).invoke(node, value);
    }

    /** SetMeasurePolicy. */
    @SuppressWarnings("unchecked")
    public static h_2 c() {
        return (node, value) -> ((Function2<ComposeUiNode, Object, Unit>) (Function2<?, ?, ?>) e).invoke(node, value);
    }

    /** SetModifier. */
    @SuppressWarnings("unchecked")
    public static h_2 d() {
        return (node, value) -> ((Function2<ComposeUiNode, Object, Unit>) (Function2<?, ?, ?>) c).invoke(node, value);
    }

    /** SetResolvedCompositionLocals. */
    @SuppressWarnings("unchecked")
    public static h_2 e() {
        return (node, value) -> ((Function2<ComposeUiNode, Object, Unit>) (Function2<?, ?, ?>) d).invoke(node, value);
    }
}
