/*
 * Holds the arguments for one media item and, when invoked with a Composer, renders it through
 * MediaScreens.mediaItem.
 */
package app.login;

import screens.MediaScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUpdater;

public final class MediaLaunchLambda implements Function2 {
	public final String name;
	public final String uri;
	public final boolean looping;
	public final int volume;
	public final int seekMillis;

	public MediaLaunchLambda(String name, String uri, boolean looping, int volume, int seekMillis) {
		this.name = name;
		this.uri = uri;
		this.looping = looping;
		this.volume = volume;
		this.seekMillis = seekMillis;
	}

	@Override
	public Object invoke(Object param1, Object param2) {
		// The second argument must be an Integer; it is only unboxed, so a non-Integer fails with
		// ClassCastException.
		Composer composer = (Composer) param1;
		((Integer) param2).intValue();

		// volume with its low bit forced on is run through updateChangedFlags and passed in the
		// flags position, with seekMillis as the last argument.
		MediaScreens.mediaItem(this.name, this.uri, this.looping, composer,
				ComposerUpdater.updateChangedFlags(this.volume | 1), this.seekMillis);

		return Unit.INSTANCE;
	}
}
