// Stand-in for AndEngine: it hands the elapsed seconds to its handlers.
package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;

public class Engine {
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();

	/**
	 * Ignores the options; AndEngine keeps and applies them.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public void registerUpdateHandler(TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (TimerHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
	}
}
