// Shrunk name of Markwon's RenderPropsImpl: a is its map of values by prop. Library internal: plain declaration.
package A2;

public class g_2 implements O9.l_2 {
    public final java.util.Map<Object, Object> a = new java.util.HashMap<>();
}
