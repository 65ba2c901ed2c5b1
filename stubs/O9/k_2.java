// Shrunk name of Markwon's Prop: a(props) is require(props). Library internal: plain declaration.
package O9;

public class k_2 {
    public final String name;

    public k_2(String name) {
        this.name = name;
    }

    public Object a(l_2 props) {
        // Props that are not an A2.g_2 count as empty here, so this throws; Markwon reads any
        // RenderProps.
        Object value = props instanceof A2.g_2 ? ((A2.g_2) props).a.get(this) : null;
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
