/*
 * Loads the raw resource button_sound_default from the app's own package into the given
 * MediaPlayer and prepares it. Any exception is reported to N4.u0_2.w().a instead of being thrown.
 */
package app.chirp.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import io.chirp.kage.R;

public final class PrepareSoundCoroutine extends h8.j implements p8.e_2 {
    public final MediaPlayer player;

    public final Context context;

    public PrepareSoundCoroutine(MediaPlayer mediaPlayer, Context context, f8.c_2 continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
        this.context = context;
    }

    @Override
    public final f8.c_2 create(Object obj, f8.c_2 continuation) {
        return new PrepareSoundCoroutine(this.player, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance from create and returns b8.B_2.a, never a value
        // produced by the body.
        PrepareSoundCoroutine prepareSoundCoroutine = (PrepareSoundCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (f8.c_2) obj2);
        Object unit = b8.B_2.a;
        prepareSoundCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = this.player;
        // One try covers both steps, so if setDataSource throws, prepare is skipped. A null player
        // skips both and returns normally.
        try {
            if (mediaPlayer != null) {
                Context context = this.context;
                mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.button_sound_default));
            }
            if (mediaPlayer != null) {
                // MediaPlayer.prepare blocks until the player is ready, so this body waits for the
                // load to finish.
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            N4.u0_2.w().a(e);
        }
        return b8.B_2.a;
    }
}
