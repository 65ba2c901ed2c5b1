// Shrunk name of androidx.activity's ActivityResultLauncher: a(input) is launch(input).
package d;

public abstract class f_2 extends androidx.activity.result.ActivityResultLauncher<Object> {
    public void a(Object input) {
        launch(input);
    }
}
