/*
 * Runs as a coroutine body that picks a raw sound resource for an ActionMode, points a MediaPlayer
 * at it, prepares it and, for some modes, starts playback. The mode reaches its sound through
 * ModeMapping.switchMap, so that table and the case numbers here must change together. The player
 * comes from the caller and may be null, in which case every player step is skipped. Failures
 * while loading are reported and logged rather than thrown, and the body returns Unit without ever
 * suspending.
 */
package app.ui.components;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import common.CoroutineUtils;

import io.chirp.kage.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.ErrorLog;
import logging.LogTree;

import ui.ActionMode;

import shared.ComposeUtil;

public final class PlaySoundSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActionMode mode;
   public final MediaPlayer mediaPlayer;
   public final Context context;

   public PlaySoundSuspend(ActionMode mode, MediaPlayer mediaPlayer, Context context, Continuation continuation) {
      // Arity 2 matches the scope-and-continuation shape of invoke.
      super(2, continuation);
      this.mode = mode;
      this.mediaPlayer = mediaPlayer;
      this.context = context;
   }

   @Override
   public Continuation create(Object obj, Continuation continuation) {
      // Each start gets a fresh instance bound to the given continuation, carrying the same mode,
      // player and context.
      return new PlaySoundSuspend(this.mode, this.mediaPlayer, this.context, continuation);
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      return ((PlaySoundSuspend)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object obj) {
      CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result is handed to CoroutineUtils.throwOnFailure before any work begins.
      CoroutineUtils.throwOnFailure(obj);
      int soundRes;
      // Some modes only prepare the sound without starting it
      boolean autoStart = true;
      // The cases are switch-map numbers from ModeMapping; a mode with no number falls back to
      // the default sound without starting it, as case 4 does.
      switch (ModeMapping.switchMap[this.mode.ordinal()]) {
         // Cases 1, 3 and 5 leave autoStart true, so playback starts; case 2 only prepares its
         // sound.
         case 1:
            soundRes = R.raw.button_sound_loading;
            break;
         case 2:
            soundRes = R.raw.button_sound_borderless;
            autoStart = false;
            break;
         case 3:
            soundRes = R.raw.button_sound_success;
            break;
         case 4:
         default:
            soundRes = R.raw.button_sound_default;
            autoStart = false;
            break;
         case 5:
            soundRes = R.raw.button_sound_error;
      }

      try {
         if (this.mediaPlayer != null) {
            MediaPlayer mplayer = this.mediaPlayer;
            Context context = this.context;
            StringBuilder sb = new StringBuilder("android.resource://");
            sb.append(context.getPackageName());
            sb.append('/');
            sb.append(soundRes);
            mplayer.setDataSource(context, Uri.parse(sb.toString()));
         }

         if (this.mediaPlayer != null) {
            // MediaPlayer's state rules require prepare to come after setDataSource and before
            // start. This call loads the sound synchronously.
            this.mediaPlayer.prepare();
         }

         if (autoStart && this.mediaPlayer != null) {
            this.mediaPlayer.start();
         }
      } catch (Exception e) {
         // Any exception from setDataSource, prepare or start lands here. It is sent to the crash
         // reporter and logged under the MediaPlayerError tag, and the coroutine still returns
         // Unit.
         ComposeUtil.crashReporter().recordException(e);
         LogTree tree = ErrorLog.tree;
         tree.tag("MediaPlayerError");
         tree.error(e, "Error initializing MediaPlayer");
      }

      return Unit.INSTANCE;
   }
}
