/*
 * Shows a toast describing a throwable, using the context of the host it holds. `invoke` builds a
 * fresh instance with the same label and stores the error on it. It then runs `invokeSuspend`
 * straight away with Unit and returns Unit. Labels 0 and 1 show "Error" when the throwable has no
 * localized message; any other label passes the message through as it is.
 */
package app.editor;

import app.lambdas.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.Splitter;

import android.content.Context;

import Dispatcher.SuspendErrorType;

import Kotlin2.UnitValue;

import app.support.AppSupport;

import kotlin.coroutines.Continuation;

import coroutine.ApplicationOwner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorToastAction extends SuspendLambda implements SuspendErrorType {
	public Throwable error;
	public final ChapterRepository host;
	/**
	 * Selects the variant run by both `invoke` and `invokeSuspend`; see the switches below for how
	 * 0, 1 and other values differ.
	 */
	public final int label;

	public ErrorToastAction(ChapterRepository host, Continuation continuation, int label) {
		// The arity 3 matches the three arguments `invoke` receives: scope, throwable and
		// continuation.
		super(3, continuation);
		this.label = label;
		this.host = host;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int label = this.label;
		String defaultMessage = "Error";
		UnitValue unitValue = UnitValue.instance;
		ApplicationOwner owner = host;
		switch (label) {
			case 0: {
				Throwable error = this.error;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppSupport.throwOnFailure(result);
				Context context = owner.getContext();
				String localizedMessage = error.getLocalizedMessage();
				// For example, an exception built with no message yields a null localized message,
				// so the toast reads "Error".
				Splitter.showToast(context, localizedMessage != null ? localizedMessage : defaultMessage);
				return unitValue;
			}
			case 1: {
				Throwable error = this.error;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppSupport.throwOnFailure(result);
				Context context = owner.getContext();
				String localizedMessage = error.getLocalizedMessage();
				Splitter.showToast(context, localizedMessage != null ? localizedMessage : defaultMessage);
				return unitValue;
			}
			default: {
				Throwable error = this.error;
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppSupport.throwOnFailure(result);
				// Unlike cases 0 and 1, there is no fallback here, so a null message reaches
				// `showToast` as null.
				Splitter.showToast(owner.getContext(), error.getLocalizedMessage());
				return unitValue;
			}
		}
	}

	@Override
	public final Object invoke(Object scope, Object throwable, Object continuation) {
		int label = this.label;
		CoroutineScope coroutineScope = (CoroutineScope) scope;
		Throwable error = (Throwable) throwable;
		Continuation cont = (Continuation) continuation;
		switch (label) {
			case 0: {
				ErrorToastAction action = new ErrorToastAction(host, cont, 0);
				action.error = error;
				UnitValue unitValue = UnitValue.instance;
				action.invokeSuspend(unitValue);
				return unitValue;
			}
			case 1: {
				ErrorToastAction action = new ErrorToastAction(host, cont, 1);
				action.error = error;
				UnitValue unitValue = UnitValue.instance;
				action.invokeSuspend(unitValue);
				return unitValue;
			}
			default: {
				ErrorToastAction action = new ErrorToastAction(host, cont, 2);
				action.error = error;
				UnitValue unitValue = UnitValue.instance;
				action.invokeSuspend(unitValue);
				return unitValue;
			}
		}
	}
}
