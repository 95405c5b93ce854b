// Stand-in for AndEngine: it decodes an asset into the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

import android.content.Context;
import android.graphics.BitmapFactory;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		String path = sAssetBasePath + pAssetPath;
		try {
			InputStream in = pContext.getAssets().open(path);
			pAtlas.mSources.put(path, BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException(path, e);
		}
		// Ignores pX and pY, which AndEngine uses to place the bitmap; the region is empty.
		return new ITextureRegion() {
		};
	}
}
