package com.alvivio.despicable;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.IGameInterface;

public class lwpService extends BaseLiveWallpaperService
{
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

    // Wallpaper image attributes
	private BitmapTextureAtlas txAtlas;
    private ITextureRegion txR;
    /**
     * Picture slot, always 1 to 5. It selects the asset gfx/p<picIdx>.png.
     */
    private int picIdx = 1;
    
    /**
     * Method that will create a wallpaper in the 'slot' 1-5
     * @param optionClearAtlas - if set to true will clear previous source/graphics
     */
    private void createPic(boolean optionClearAtlas)
    {
    	// Clearing stops the previous source from staying in the atlas under the new one at 0,0.
    	// It is skipped on the first load, when the atlas is still empty.
    	if (optionClearAtlas)
    	txAtlas.clearTextureAtlasSources();
    	txR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(txAtlas, this, "p" + picIdx + ".png", 0, 0);
		// Reloads the atlas so the new bitmap reaches the texture being drawn.
		txAtlas.load();
    }

    /**
     * Method that cycles through wallpapers
     */
	private void nextPic()
	{
		// Wraps 5 back to 1, giving the order 1, 2, 3, 4, 5, 1.
		if (picIdx<5)
			picIdx++;
		else
			picIdx = 1;
		createPic(true);
	}
	
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Fixed 480x800 portrait camera. The fill policy stretches it over the whole screen,
		// ignoring aspect ratio.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	// called after onCreateEngineOptions()
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception
	{				
		// Set base path for these graphic assets that all inherited classes will use
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Create new texture atlas with the above dimensions
		txAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.NEAREST);
		// Set the first picture
		createPic(false);
		// Finish the job
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	// called after onCreateResources()
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception
	{
		pOnCreateSceneCallback.onCreateSceneFinished(new Scene());
	}

	// called after onCreateScene()
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception
	{
		// Draw texture
		final Sprite spr = new Sprite(0, 0, txR, getVertexBufferObjectManager());
		// The sprite is built only once. Later pictures appear because they are loaded into the
		// same atlas at the same spot.
		pScene.attachChild(spr);
		// Create and add a timer handler for setting up the wallpaper carousel
		TimerHandler wpTimer = new TimerHandler(10f, new ITimerCallback()
        {
        	@Override
        	public void onTimePassed(final TimerHandler pTimerHandler)
        	{              		           		
        	    nextPic();
        	}
        });		
        // Auto reset makes the timer fire every 10 seconds, so the five pictures cycle every 50
        // seconds.
        wpTimer.setAutoReset(true);
        mEngine.registerUpdateHandler(wpTimer);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
