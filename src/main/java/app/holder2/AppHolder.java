/*
 * Keeps one MainApplication reference in a final field for later callers.
 */
package app.holder2;

import io.chirp.kage.MainApplication;

public final class AppHolder {
    public final MainApplication app;

    public AppHolder(MainApplication app) {
        this.app = app;
    }
}
