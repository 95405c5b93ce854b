// Stand-in for AndEngine: it runs the game's steps, then the engine's updates on the main looper until
// it is destroyed. Nothing is rendered.
package org.andengine.extension.ui.livewallpaper;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface,
		IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback, IGameInterface.OnPopulateSceneCallback, Runnable {
	private static final long UPDATE_MILLIS = 125;

	protected org.andengine.engine.Engine mEngine;
	private final Handler mHandler = new Handler();

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		try {
			onCreateResources(this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void onCreateResourcesFinished() throws Exception {
		onCreateScene(this);
	}

	public void onCreateSceneFinished(Scene pScene) throws Exception {
		onPopulateScene(pScene, this);
	}

	public void onPopulateSceneFinished() {
		mHandler.postDelayed(this, UPDATE_MILLIS);
	}

	public void run() {
		// Always reports 0.125 s, unlike AndEngine, which passes the measured frame time.
		mEngine.onUpdate(UPDATE_MILLIS / 1000f);
		mHandler.postDelayed(this, UPDATE_MILLIS);
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}

	/**
	 * A new manager on each call, unlike AndEngine's single engine-owned one.
	 */
	public TextureManager getTextureManager() {
		return new TextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return new VertexBufferObjectManager();
	}
}
