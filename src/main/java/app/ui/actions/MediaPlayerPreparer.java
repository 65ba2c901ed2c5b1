/*
 * A suspend lambda that points a MediaPlayer at the app's bundled click sound and prepares it. Any
 * failure is reported rather than thrown. create copies the player and context into a new instance
 * for each continuation. invoke builds such an instance and runs its body at once with Unit. The
 * body has no suspension point, so it runs to completion in that single call.
 */
package app.ui.actions;

import app.initializers.CoroutineScope;

import io.chirp.kage.R;
import reporting.ComposeUtil;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import base.Unit;

import continuations.ContinuationHandle;

import intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import coroutineimpl.SuspendLambda;

import functions.ComposableLambda;

public final class MediaPlayerPreparer extends SuspendLambda implements ComposableLambda {

    public final Context context;

    public final MediaPlayer player;

    public MediaPlayerPreparer(MediaPlayer mediaPlayer, Context context, ContinuationHandle continuation) {
        // The 2 is the lambda's arity, matching the two-argument invoke.
        super(2, continuation);
        this.player = mediaPlayer;
        this.context = context;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new MediaPlayerPreparer(this.player, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is never used by the body.
        return ((MediaPlayerPreparer) create((CoroutineScope) obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaPlayer mediaPlayer = this.player;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result it is rethrown here, before the player is
        // touched.
        ResultKt.throwOnFailure(obj);
        try {
            Context context = this.context;
            // raw resource bundled with the app
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.click));
            // prepare is the blocking variant, so the coroutine waits here until the source is
            // loaded.
            mediaPlayer.prepare();
        } catch (Exception e) {
            // A failure in either setDataSource or prepare is reported and swallowed. The player
            // may then be left unprepared while Unit is still returned.
            ComposeUtil.getInstance().report(e);
        }
        return Unit.INSTANCE;
    }
}
