// Stand-in for AndEngine: it calls back each period, or once without auto reset.
package org.andengine.engine.handler.timer;

/**
 * Calls back once per update; AndEngine repeats for missed periods.
 */
public class TimerHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mSecondsPassed;
	private boolean mAutoReset;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void setAutoReset(boolean pAutoReset) {
		mAutoReset = pAutoReset;
	}

	public void onUpdate(float pSecondsElapsed) {
		mSecondsPassed += pSecondsElapsed;
		if (mSecondsPassed >= mTimerSeconds) {
			mSecondsPassed = mAutoReset ? mSecondsPassed - mTimerSeconds : Float.NEGATIVE_INFINITY;
			mTimerCallback.onTimePassed(this);
		}
	}
}
