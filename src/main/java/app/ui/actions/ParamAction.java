/*
 * A composable lambda that recomposes one of seven UI pieces, chosen by id. It passes on three
 * stored objects, a stored function and the caller's Composer. Each branch takes the stored change
 * flags, sets the low bit, runs them through updateChangedFlags and passes the result as the last
 * argument. The two constructors fill the same fields in different orders, so the meaning of
 * block, p2 and p3 depends on which constructor was used.
 */
package app.ui.actions;

import components.Components;

import runtime.Composer;

import runtime.ComposerUpdater;

import app.support.State;

import ui.theme.ThemeHolder;

import ui.theme.SurfaceDefaults;

import composition.ContentLambda;

import material.ColorScheme;

import material.TypographySet;

import text.TextAppearance;

import options.OptionsScreenState;

import app.login2.LoginState;

import codec.TaggedValueDecoder;

import app.onboarding2.OnboardingComposables;

import pager.PagerState;

import app.alliance.AllianceState;

import playback.PlaybackComposables;

import shared.SharedKt;

import ui.UiModifier;

import base.FunctionBase;

import base.Unit;

import functions.ActionCallback;

import functions.BooleanAction;

import functions.ComposableLambda;

public final class ParamAction implements ComposableLambda {

    public final FunctionBase block;

    /**
     * These change bits are captured at creation and reused unchanged on every recomposition.
     */
    public final int changed;

    /**
     * Selects the branch in invoke. Any value other than 0 to 5 falls through to LeaderboardTabs.
     */
    public final int id;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    /**
     * Parameter order is the three objects, then block, then the change flags, and id last.
     */
    public ParamAction(Object obj, Object obj2, Object obj3, FunctionBase functionBase, int i, int i2) {
        this.id = i2;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
        this.block = functionBase;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 forces the low bit on. For example, a stored 6 becomes 7 before
                // updateChangedFlags runs, and a stored 7 stays 7.
                int changedInstance = ComposerUpdater.updateChangedFlags(this.changed | 1);
                EmptyHolder userState = (EmptyHolder) this.p1;
                // block goes fourth here, after the two content lambdas.
                PlaybackComposables.PlaybackContainer(userState, (ComposableLambda) this.p2, (ComposableLambda) this.p3, (BooleanAction) this.block, composer, changedInstance);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedInstance2 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                // Here block goes second, ahead of p2 and p3, unlike in case 0.
                Components.SupportContent((State) this.p1, (BooleanAction) this.block, (BooleanAction) this.p2, (ActionCallback) this.p3, composer2, changedInstance2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance3 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                SurfaceDefaults.ShowCard((ThemeHolder) this.p1, (L.i_2) this.p2, (L.u0_2) this.p3, (W.a_2) this.block, (O.p_2) composer3, changedInstance3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedInstance4 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                UiModifier modifier = (UiModifier) this.p2;
                TextAppearance appearance = (TextAppearance) this.p3;
                // p1 is the text, and block is passed as the ActionCallback that ActionText takes
                // after the modifier and appearance.
                SharedKt.ActionText((String) this.p1, modifier, appearance, (ActionCallback) this.block, composer4, changedInstance4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedInstance5 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                SharedKt.ActionPanel((LoginState) this.p1, (ActionCallback) this.p2, (ActionCallback) this.p3, (ActionCallback) this.block, composer5, changedInstance5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedInstance6 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                // block fills the one-argument function slot, and p2 and p3 fill the two
                // no-argument slots.
                TaggedValueDecoder.OptionsDialog((OptionsScreenState) this.p1, (kotlin.jvm.functions.Function1) this.block, (kotlin.jvm.functions.Function0) this.p2, (kotlin.jvm.functions.Function0) this.p3, composer6, changedInstance6);
                return Unit.INSTANCE;
            // The default branch also catches any id the code does not expect, casting p1 to
            // PagerState.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedInstance7 = ComposerUpdater.updateChangedFlags(this.changed | 1);
                OnboardingComposables.LeaderboardTabs((PagerState) this.p1, (AllianceState) this.p2, (ActionCallback) this.p3, (ActionCallback) this.block, composer7, changedInstance7);
                return Unit.INSTANCE;
        }
    }

    /**
     * This layout fits case 1: block holds the BooleanAction, p2 the FunctionBase and p3 the
     * ActionCallback.
     */
    public ParamAction(Object obj, BooleanAction booleanAction, FunctionBase functionBase, ActionCallback actionCallback, int i, int i2) {
        this.id = i2;
        this.p1 = obj;
        this.block = booleanAction;
        this.changed = i;
        this.p2 = functionBase;
        this.p3 = actionCallback;
    }
}
