// Stands in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from their asset images.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String assetBasePath = "";

	public static void a(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/**
	 * Both overloads ignore pAtlas, pX and pY, so nothing is placed in the atlas, whereas
	 * AndEngine draws the asset into it at that spot.
	 */
	public static TiledTextureRegion a(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pColumns, int pRows) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		return new TiledTextureRegion(size.outWidth / pColumns, size.outHeight / pRows, pColumns * pRows);
	}

	public static TextureRegion a(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		return new TextureRegion(size.outWidth, size.outHeight);
	}

	private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(assetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + assetBasePath + pAssetPath, e);
		}
		return options;
	}
}
