// Stand-in for AndEngine.
package org.andengine.entity.scene;

import org.andengine.entity.sprite.Sprite;

public class Scene {
	/**
	 * Adds nothing; AndEngine's Scene keeps the child.
	 */
	public void attachChild(Sprite pSprite) {
	}
}
