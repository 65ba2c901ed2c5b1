// Shrunk name of Compose UI text's LocaleList (an iterable of P0.a_2 locales). Library internal: plain declaration.
package P0;

public interface b_2 extends Iterable<Object> {
}
