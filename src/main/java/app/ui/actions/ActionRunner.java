/*
 * Runs one of four UI actions chosen by id, and every branch returns Unit. Id 0 stops a media
 * player and then passes a sound entry to a callback. Id 1 launches ProcessUriJob on the IO
 * dispatcher in the view model's scope. Id 2 clears focus and then passes a string to a callback.
 * Any other id runs one callback, resets a state to false and runs a second callback.
 */
package app.ui.actions;

import components.Components;

import app.initializers.CoroutineBuildersKt;

import app.initializers.DispatcherHolder;

import app.media.ProcessUriJob;

import app.media.ProfileSettingsViewModel;

import runtime.MutableState;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.lifecycle.Q_2;

import base.Unit;

import app.coroutine2.CloseableCoroutineScope;

import focus.FocusHandle;

import scheduling.DefaultScheduler;

import scheduling.IoDispatcher;

import functions.ActionCallback;

import functions.BooleanAction;

public final class ActionRunner implements ActionCallback {

    public final Object first;

    public final Object second;

    public final Object third;

    public final int id;

    /**
     * What each field holds depends on id. Callers must pass the types that the matching branch
     * casts to, or invoke throws a ClassCastException.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Components.stopPlayer((MediaPlayer) this.first);
                ((BooleanAction) this.second).invoke((SoundEntry) this.third);
                return unit;
            case 1:
                ProfileSettingsViewModel viewModel = (ProfileSettingsViewModel) this.first;
                // The job is launched in the scope obtained from the view model.
                CloseableCoroutineScope scope = Q_2.h(viewModel);
                DefaultScheduler dispatcher = DispatcherHolder.defaultDispatcher;
                // ProcessUriJob gets the view model, the URI and the string, and runs on
                // IoDispatcher. invoke returns without waiting for the job to finish.
                CoroutineBuildersKt.launch(scope, IoDispatcher.INSTANCE, null, new ProcessUriJob(viewModel, (Uri) this.second, (String) this.third, null), 2);
                return unit;
            case 2:
                FocusHandle.clear((FocusHandle) this.first);
                ((BooleanAction) this.second).invoke((String) this.third);
                return unit;
            // Every id other than 0 to 2 lands here, so an unexpected id still casts first and
            // second to ActionCallback.
            default:
                ((ActionCallback) this.first).invoke();
                // The state is set to false after the first callback and before the second, so the
                // second callback already sees the new value.
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.third).setValue(bool);
                ((ActionCallback) this.second).invoke();
                return unit;
        }
    }
}
