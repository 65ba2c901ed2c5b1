/*
 * Coroutine body that loads a bundled raw click sound into a MediaPlayer and prepares it. invoke
 * builds a fresh instance bound to the given continuation and runs invokeSuspend directly. That
 * call completes without suspending and returns Unit. Load failures are reported to the error
 * reporter and swallowed, so the player can be left unprepared.
 */
package app.login;

import io.chirp.kage.R;

import kotlinx.coroutines.CoroutineScope;

import util.ComposeUtil;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrepareMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object>  {

	public final MediaPlayer player;
	public final Context context;

	public PrepareMediaCoroutine(MediaPlayer player, Context context, Continuation continuation) {
		super(2, continuation);
		this.player = player;
		this.context = context;
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		// The value argument is ignored; each call returns a new instance that shares the same
		// player and context.
		return new PrepareMediaCoroutine(player, context, continuation);
	}

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((PrepareMediaCoroutine) create((CoroutineScope) scope,
				(Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object object) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed result carries a failure, before any player work is done.
		ResultKt.throwOnFailure(object);

		try {
			// The URI names the raw resource inside this app's own package, and prepare blocks the
			// calling thread until the player is ready.
			player.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.click));
			player.prepare();
		} catch (Exception exception) {
			ComposeUtil.errorReporter().report(exception);
		}

		return Unit.INSTANCE;
	}
}
