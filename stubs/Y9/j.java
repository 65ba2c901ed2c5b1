// Shrunk name of Markwon's ImageSize. Library internal: plain declaration.
package Y9;

public class j {
}
