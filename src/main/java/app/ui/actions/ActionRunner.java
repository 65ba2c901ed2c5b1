package app.ui.actions;

import components.Components;

import app.initializers.CoroutineBuildersKt;

import app.initializers.DispatcherHolder;

import app.media.ProcessUriJob;

import app.media.MediaViewModel;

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

/**
 * Runs one of four actions chosen by id, with the three stored objects cast differently in each
 * case.
 */
public final class ActionRunner implements ActionCallback {

    public final Object contextWrapper;

    public final Object contextWrapper_start;

    public final Object onUriSelected;

    public final int id;

    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.contextWrapper = obj;
        this.contextWrapper_start = obj2;
        this.onUriSelected = obj3;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // The player is stopped before the entry is passed on, so the next sound does not
                // overlap the current one.
                Components.stopPlayer((MediaPlayer) this.contextWrapper);
                ((BooleanAction) this.contextWrapper_start).invoke((SoundEntry) this.onUriSelected);
                return unit;
            case 1:
                MediaViewModel viewModel = (MediaViewModel) this.contextWrapper;
                CloseableCoroutineScope scope = Q_2.h(viewModel);
                DefaultScheduler dispatcher = DispatcherHolder.defaultDispatcher;
                // The Uri is processed on the IO dispatcher inside the view model's scope, so the
                // job ends when that scope is closed.
                CoroutineBuildersKt.launch(scope, IoDispatcher.INSTANCE, null, new ProcessUriJob(viewModel, (Uri) this.contextWrapper_start, (String) this.onUriSelected, null), 2);
                return unit;
            case 2:
                FocusHandle.clear((FocusHandle) this.contextWrapper);
                ((BooleanAction) this.contextWrapper_start).invoke((String) this.onUriSelected);
                return unit;
            // Every id above 2 ends up here: the first callback runs, then the state is set to
            // false, then the second callback runs.
            default:
                ((ActionCallback) this.contextWrapper).invoke();
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.onUriSelected).setValue(bool);
                ((ActionCallback) this.contextWrapper_start).invoke();
                return unit;
        }
    }
}
