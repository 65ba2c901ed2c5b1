/*
 * A read-only view of a sub-range of source: it stores an offset and a size and maps each index i
 * to source index offset + i, without copying any elements.
 */
package R;

import S.c_2;

import c8.d_2;

import java.util.List;

public final class SubListView extends d_2 {
    public final c_2 source;
    public final int offset;
    public final int size;

    public SubListView(c_2 source, int offset, int end) {
        this.source = source;
        this.offset = offset;
        a.a_2.r(offset, end, source.b());
        size = end - offset;
    }

    @Override
    public final int b() {
        return size;
    }

    @Override
    public final Object get(int i) {
        a.a_2.n(i, size);
        return source.get(offset + i);
    }

    @Override
    public final List subList(int from, int to) {
        a.a_2.r(from, to, size);
        // The new view wraps the original source, not this view, and shifts both ends by offset,
        // so with offset 2, subList(1, 3) covers source indices 3 to 5.
        return new SubListView(source, from + offset, offset + to);
    }
}
