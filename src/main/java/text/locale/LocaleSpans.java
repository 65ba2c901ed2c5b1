/*
 * Turns a collection of b_2 items into an Android LocaleList by casting each item to P0.a_2 and
 * taking its a field as a Locale. The list is either wrapped in a new LocaleSpan or set as the
 * text locales of a paint object. Both methods repeat the same collect-to-array steps, and
 * instance is a shared singleton.
 */
package text.locale;

import P0.b_2;

import Q0.e_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import c8.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleSpans {
    public static final LocaleSpans instance = new LocaleSpans();

    public final Object toLocaleSpan(b_2 value) {
        Collection result = new ArrayList(n_2.D0(value, 10));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            result.add(((P0.a_2) it.next()).a);
        }
        // A zero-length array makes toArray return a new array sized to the list, so empty input
        // gives an empty LocaleList; a null or duplicate locale makes the LocaleList constructor
        // throw.
        Locale[] locales = (Locale[]) result.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        LocaleList list = new LocaleList(localesCopy);
        return new LocaleSpan(list);
    }

    public final void applyTextLocales(e_2 paint, b_2 value) {
        Collection result = new ArrayList(n_2.D0(value, 10));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            result.add(((P0.a_2) it.next()).a);
        }
        Locale[] locales = (Locale[]) result.toArray(new Locale[0]);
        Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
        paint.setTextLocales(new LocaleList(localesCopy));
    }
}
