/*
 * Stateless singleton that draws nothing. It only calls composer.P() when the low two bits of the
 * int argument equal 2 and composer.B() returns true.
 */
package app.chirp.ui;

public final class EmptyComposable implements p8.e_2 {
    public static final EmptyComposable INSTANCE = new EmptyComposable();

    @Override // p8.e_2
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        }
        return b8.B_2.a;
    }
}
