/*
 * Releases a MediaPlayer through MediaScreens.releasePlayer and then runs a follow-up action, in
 * that order, tagged with an int kind.
 */
package app.login;

import screens.MediaScreens;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleasePlayerAction implements Function0 {
    public final int kind;
    public final MediaPlayer player;
    public final Function0 next;

   public ReleasePlayerAction(MediaPlayer player, Function0 next, int kind) {
        this.kind = kind;
       this.player = player;
       this.next = next;
   }

	@Override
	public Object invoke() {
    	// Kinds 0 to 3 pass the player to releasePlayer even when it is null; other kinds skip the
    	// release for a null player but still run next.
    	switch (this.kind){
		    case 0:
			    MediaScreens.releasePlayer(this.player);
			    this.next.invoke();
			    return Unit.INSTANCE;
		    case 1:
			    MediaScreens.releasePlayer(this.player);
			    this.next.invoke();
			    return Unit.INSTANCE;
			case 2:
				MediaScreens.releasePlayer(this.player);
				this.next.invoke();
				return Unit.INSTANCE;
		    case 3:
				MediaScreens.releasePlayer(this.player);
				this.next.invoke();
			    return Unit.INSTANCE;
    		default:
			    MediaPlayer mediaPlayer = this.player;
			    if (mediaPlayer != null) {
				    MediaScreens.releasePlayer(mediaPlayer);
			    }

			this.next.invoke();

			return Unit.INSTANCE;
	    }
    }
}
