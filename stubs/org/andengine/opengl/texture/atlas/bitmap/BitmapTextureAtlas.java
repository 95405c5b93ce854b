// Stand-in for AndEngine: load() logs the assets the atlas holds; there is no OpenGL.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.LinkedHashMap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

public class BitmapTextureAtlas {
	/**
	 * Keyed by path, so a repeated asset appears once, unlike AndEngine's list.
	 */
	final LinkedHashMap<String, Bitmap> mSources = new LinkedHashMap<>();

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	public void clearTextureAtlasSources() {
		mSources.clear();
	}

	public void load() {
		Log.i("BitmapTextureAtlas", "load " + TextUtils.join(" ", mSources.keySet()));
	}
}
