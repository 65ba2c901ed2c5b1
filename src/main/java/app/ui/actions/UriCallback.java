/*
 * Forwards a non-null Uri, together with the stored Context, to a two-argument lambda, and ignores
 * null. Both id branches do the same thing. One passes the cast Uri and the other passes the
 * original object.
 */
package app.ui.actions;

import android.content.Context;
import android.net.Uri;

import base.Unit;

import functions.BooleanAction;

import functions.ComposableLambda;

public final class UriCallback implements BooleanAction {

    public final Context context;

    public final ComposableLambda onResult;

    public final int id;

    public UriCallback(ComposableLambda composableLambda, Context context, int i) {
        this.id = i;
        this.onResult = composableLambda;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri is dropped without calling onResult, and Unit is still returned.
                if (uri != null) {
                    this.onResult.invoke(uri, this.context);
                }
                return Unit.INSTANCE;
            default:
                // An argument that is not a Uri throws a ClassCastException here and never reaches
                // onResult.
                if (((Uri) obj) != null) {
                    this.onResult.invoke(obj, this.context);
                }
                return Unit.INSTANCE;
        }
    }
}
