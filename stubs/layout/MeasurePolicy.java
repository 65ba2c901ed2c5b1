// Invented name of Compose UI's MeasurePolicy, with Constraints as its packed value. Library internal:
// plain declaration.
package layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
