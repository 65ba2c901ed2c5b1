/*
 * A composable lambda that calls PlaybackComposables.PlaybackRow again with the text, sound entry,
 * modifier, position, player and finish callback it captured, plus the caller's Composer. The
 * first flag word has its low bit set and goes through updateChangedFlags. The second flag word is
 * passed on unchanged.
 */
package app.ui.actions;

import android.media.MediaPlayer;

import base.Unit;

import playback.PlaybackComposables;

import runtime.Composer;

import runtime.ComposerUpdater;

import ui.UiModifier;

import functions.BooleanAction;

import functions.ComposableLambda;

public final class PlaybackAction implements ComposableLambda {

    public final String text;

    public final int changed;

    /**
     * The second flag word, forwarded to PlaybackRow without recomputation.
     */
    public final int changedFlags;

    public final BooleanAction onDone;

    public final MediaPlayer player;

    public final UiModifier modifier;

    public final long position;

    public final SoundEntry entry;

    public PlaybackAction(String str, SoundEntry soundEntry, UiModifier uiModifier, long j, MediaPlayer mediaPlayer, BooleanAction booleanAction, int i, int i2) {
        this.text = str;
        this.entry = soundEntry;
        this.modifier = uiModifier;
        this.position = j;
        this.player = mediaPlayer;
        this.onDone = booleanAction;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit first means a stored 0 reaches updateChangedFlags as 1.
        int changedInstance = ComposerUpdater.updateChangedFlags(this.changed | 1);
        SoundEntry entry = this.entry;
        BooleanAction onFinished = this.onDone;
        int changedFlags = this.changedFlags;
        PlaybackComposables.PlaybackRow(this.text, entry, this.modifier, this.position, this.player, onFinished, composer, changedInstance, changedFlags);
        return Unit.INSTANCE;
    }
}
