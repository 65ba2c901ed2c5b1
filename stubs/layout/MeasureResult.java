// Invented name of Compose UI's MeasureResult. Library internal: plain declaration.
package layout;

public interface MeasureResult {
}
