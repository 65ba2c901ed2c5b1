/*
 * Releases the captured MediaPlayer when a() is called and does nothing if the player is null.
 */
package app.chirp.ui;

import android.media.MediaPlayer;

import O.F_2;

public final class MediaPlayerReleaser implements F_2 {
    public final int kind;

    public final MediaPlayer player;

    public MediaPlayerReleaser(MediaPlayer mediaPlayer, int i) {
        this.kind = i;
        this.player = mediaPlayer;
    }

    @Override
    public final void a() {
        int i = this.kind;
        MediaPlayer mediaPlayer = this.player;
        // Both kinds run the same null check and release, so kind has no effect. A second call to
        // a() calls release() again on the same player.
        switch (i) {
            case 0:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    break;
                }
                break;
            default:
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    break;
                }
                break;
        }
    }
}
