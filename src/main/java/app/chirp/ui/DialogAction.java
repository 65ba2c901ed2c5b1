/*
 * On invoke, obtains a fresh f.l_2 from j9.d_2.g() and passes it to the stored launcher's a
 * method.
 */
package app.chirp.ui;

public final class DialogAction implements p8.a_2 {
    public final int kind;

    public final d.f_2 launcher;

    public DialogAction(d.f_2 activityResultLauncher, int i) {
        this.kind = i;
        this.launcher = activityResultLauncher;
    }

    @Override // p8.a_2
    public final Object invoke() {
        // All three branches do the same work, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                f.l_2 objG = j9.d_2.g();
                this.launcher.a(objG);
                break;
            case 1:
                f.l_2 objG2 = j9.d_2.g();
                this.launcher.a(objG2);
                break;
            default:
                f.l_2 objG3 = j9.d_2.g();
                this.launcher.a(objG3);
                break;
        }
        return b8.B_2.a;
    }
}
