/*
 * A single callback class serves several ProfileViewModel results, chosen by kind. Kinds 0, 2 and
 * 4, and every kind not otherwise listed, treat the argument as a Throwable, report it and show it
 * as a UiError. Kind 1 stores a selected index. Kind 3 copies a loaded Profile's fields into the
 * state. Kind 5 applies a leaderboard response through updateState.
 */
package app.login;

import util.ComposeUtil;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chirp.ui.FunctionAdapter;

import leaderboard.LeaderboardDeviceResponse;

import entity.Profile;
import entity.ProfileCategory;

import errors.UiError;
import errors.UiErrors;

import format.Labels;

public final class ProfileResultHandler implements Function1 {
    public final int kind;
    public final ProfileViewModel owner;

	public ProfileResultHandler(ProfileViewModel owner, int kind){
    	this.owner = owner;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object param) {
		Unit result = Unit.INSTANCE;
		ProfileViewModel viewModel = this.owner;

		switch (this.kind){
			case 0:{
				Throwable exception = (Throwable)param;
				ComposeUtil.errorReporter().report(exception);
				UiError.Companion.getClass();
				UiError error = UiErrors.fromThrowable(exception);
				// The same false flag is passed for every error kind.
				viewModel.errorHandler.show(error, false);
				return result;
			}
			case 1:{
				int index = (Integer)param;
				// Only the index is supplied here; the other slots are null or zero, and 2031 is
				// passed as the mask argument to ProfileState.copy.
				ProfileState state = ProfileState.copy(
						(ProfileState) viewModel.state.getValue(), null, null, null, null, index, 0, 0, null, null, null, null,
						2031);
				viewModel.setState(state);
				return result;
			}
			case 2:{
				Throwable exception = (Throwable)param;
				ComposeUtil.errorReporter().report(exception);
				UiError.Companion.getClass();
				UiError error = UiErrors.fromThrowable(exception);
				viewModel.errorHandler.show(error, false);

				return result;
			} case 3:{
				Profile profile = (Profile)param;
				ProfileState current = (ProfileState) viewModel.state.getValue();
				String name = profile.name;
				// A missing name becomes an empty string, so the state never receives a null name
				// from this path.
				if (name == null) {
					name = "";
				}
				String description = profile.description();
				viewModel.configParams.getClass();
				Uri photoUri = profile.photoUri();
				ProfileCategory.Companion.getClass();

				// The name, description, photo URI and category label fill the first four slots,
				// with 2032 as the mask argument.
				viewModel.setState(ProfileState.copy(
						current, name, description, photoUri, Labels.labelOf(profile.category), 0, 0, 0, null, null, null,
						null,
						2032));
				return result;
			}
			case 4:{
				Throwable exception = (Throwable)param;
				ComposeUtil.errorReporter().report(exception);
				UiError.Companion.getClass();
				UiError error = UiErrors.fromThrowable(exception);
				viewModel.errorHandler.show(error, false);
				return result;
			}case 5:{
				LeaderboardDeviceResponse response = (LeaderboardDeviceResponse)param;
				// Builds the state change from the response and hands it to updateState, which
				// applies it.
				Function1 update = new DeviceLeaderboardUpdate(response);
				viewModel.updateState(update);
				return result;
			} default:{
				Throwable exception = (Throwable)param;
				ComposeUtil.errorReporter().report(exception);
				UiError.Companion.getClass();
				UiError error = UiErrors.fromThrowable(exception);
				viewModel.errorHandler.show(error, false);
				return result;
			}
		}
	}
}
