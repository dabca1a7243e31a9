/*
 * Builds a square button from a background image and a smaller icon centered over it, using named
 * atlas regions when either image is null. The background tint depends on the variant. Selecting
 * the button swaps the icon for the checked region or the empty one, so the icon passed in is
 * replaced on the first call.
 */
package app.game;

import app.game2.GameResources;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import java.util.concurrent.Callable;
import support.UnboxedEnums;

public class IconButton extends TouchButton {
	
	public IconButton(TextureAtlas.AtlasRegion iconStyle, TextureAtlas.AtlasRegion bgStyle, float size, Callable<Boolean> callable) {
		if (bgStyle == null) {
			bgStyle = game.resources.regions.getRegion("button_clear", -1);
		}
		if (iconStyle == null) {
			iconStyle = game.resources.regions.getRegion("nothing", -1);
		}
		background = new ShadowImage(bgStyle);
		// The background tint depends on the state resolved from GameCore.variant.
		switch (UnboxedEnums.ordinal(GameCore.variant)) {
		case 1:
		case 6:
		case 0:
			background.setColor(1, 1, 1, 1);
			break;
		case 7:
			background.setColor(1, 1, 1, 0.5f);
			break;
		case 8:
			background.setColor(0, 0, 0, 0.3f);
			break;
		default:
			background.setColor(1, 1, 1, 0.9f);
			break;
		}
		checkmark = new ShadowImage(iconStyle);
		// With size 154 the icon is 100 and is inset 27 on each side. Variant 6 lets the icon fill
		// the whole button.
		float iconSize = size / 1.54f;
		if (GameCore.variant == 6) {
			iconSize = size;
		}
		
		background.setBounds(0, 0, size, size);
		checkmark.setBounds(size / 2 - iconSize / 2, size / 2 - iconSize / 2, iconSize, iconSize);
		// Origin 1 is passed to both images so any scaling happens around the same point.
		background.setOrigin(1);
		checkmark.setOrigin(1);
		addActor(background);
		addActor(checkmark);
		setupTouch(callable, size, size);
	}
	
	/**
	 * The region is looked up again on each call, and unchecking shows the "nothing" region rather
	 * than the original icon.
	 */
	@Override
	public void setSelected(boolean checked) {
		ShadowImage delegator = checkmark;
		GameResources renderer = ((GameResources)game.resources);
		String region;
		if (checked) {
			region = "button_checked";
		} else {
			region = "nothing";
		}
		delegator.applyTexture(renderer.regions.getRegion(region, -1));
	}
}
