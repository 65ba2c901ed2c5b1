/*
 * Captures the arguments for one of two composable calls and replays them when invoked with a
 * Composer. The constructor chosen fixes kind: the ProfileState constructor sets 0 and later calls
 * MediaScreens.playbackScreen, while the Uri constructor sets 1 and later calls
 * ComposeUtil.mediaPreview. The two shapes share loosely typed fields, so invoke casts each one
 * back to the type its constructor stored, and reading a field as the other kind's type would
 * throw ClassCastException.
 */
package app.login;

import screens.MediaScreens;

import util.ComposeUtil;

import android.net.Uri;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import media.PlaybackHandler;
import ui.ActionMode;
import runtime.Composer;
import runtime.ComposerUpdater;
import ui.Modifier;

public final class PlaybackSetupLambda implements Function2 {
    public final int kind;
    /**
     * source holds the ProfileState for kind 0 and the Uri for kind 1.
     */
    public final Object source;
    public final Function0 onStart;
    public final Function0 onStop;
    /**
     * label, options, handler and holder are Function0 values for kind 0; for kind 1 they hold the
     * label String, the ActionMode, the PlaybackHandler and the Modifier.
     */
    public final Object label;
    public final Object options;
    public final Object handler;
    public final Object holder;
    /**
     * For kind 1, onDone holds the content Function2 and onFail holds the result Function1.
     */
    public final Function onDone;
    public final Function onFail;
    /**
     * Changed-flags value; invoke sets its low bit before passing it through updateChangedFlags.
     */
    public final int flags;

    public PlaybackSetupLambda(ProfileState state,
                               Function0 onStart,
                               Function0 onStop,
                               Function0 label,
                               Function0 options,
                               Function0 handler,
                               Function0 holder,
                               Function0 onDone,
                               Function0 onFail,
                               int flags) {
        this.kind = 0;
        this.source = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.label = label;
        this.options = options;
        this.handler = handler;
        this.holder = holder;
        this.onDone = onDone;
        this.onFail = onFail;
        this.flags = flags;
    }

    public PlaybackSetupLambda(Uri uri, String label, ActionMode mode,
            PlaybackHandler handler, Modifier modifier, Function0 onStart,
            Function2 content, Function1 onResult, Function0 onStop,
            int flags) {
        // Arguments are stored out of declared order, with content going into onDone and onResult
        // into onFail, so that they match the casts in invoke.
        this.kind = 1;
        this.source = uri;
        this.label = label;
        this.options = mode;
        this.handler = handler;
        this.holder = modifier;
        this.onStart = onStart;
        this.onDone = content;
        this.onFail = onResult;
        this.onStop = onStop;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        // Any kind other than 0 takes the mediaPreview path.
        switch (this.kind) {
        case 0: {
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            MediaScreens.playbackScreen((ProfileState) this.source, this.onStart, this.onStop,
                    (Function0) this.label, (Function0) this.options,
                    (Function0) this.handler, (Function0) this.holder,
                    (Function0) this.onDone, (Function0) this.onFail, composer,
                    ComposerUpdater.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();

            ComposeUtil.mediaPreview(
                    (Uri) this.source,
                    (String) this.label,
                    (ActionMode) this.options,
                    (PlaybackHandler) this.handler,
                    (Modifier) this.holder,
                    this.onStart,
                    (Function2) this.onDone,
                    (Function1) this.onFail,
                    this.onStop,
                    composer,
                    ComposerUpdater.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
        }
        }
    }
}
