// Shrunk name of Markwon's RenderProps. Library internal: plain declaration.
package O9;

public interface l_2 {
}
