/*
 * Builds a square toggle button from an optional tinted background image, a checkmark image and a
 * centered caption label, then registers the callback and touch area through setupTouch. The
 * background tint, and for one variant its drawable, depends on the ordinal of GameCore.variant.
 * setSelected swaps the checkmark's drawable and, when checked, inserts the checkmark into
 * children right after the background, so it draws above the background but below the caption.
 */
package app.game;

import java.util.concurrent.Callable;
import support.UnboxedEnums;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ToggleButton extends TouchButton {
	public float textWidth;
	public ToggleButton(String caption, float size, float captionTop, float captionWidth, Label.LabelStyle fontFormat, TextureAtlas.AtlasRegion padding, boolean hasImage, Callable<Boolean> callback) {
		
		if (fontFormat == null) {
			fontFormat = game.resources.font;
		}
		// If this lookup also yields null, no background or checkmark is built and setSelected
		// does nothing.
		if (padding == null) {
			padding = game.resources.regions.getRegion("button_clear",-1);
		}
		
		if (padding != null) {
			background = new ShadowImage(padding);

			// Variant 1 also swaps in the star drawable, and any ordinal not listed falls to the
			// default with 0.9 alpha.
			switch (UnboxedEnums.ordinal(GameCore.variant)){
			case 0:
				background.setColor(1, 1, 1, 1);
				break;
			case 1:
				background.setColor(0.7f, 0.7f, 0.7f, 1);
				background.setDrawable(game.resources.regions.getRegion("button_star",-1));
				break;
			case 5:
			case 6:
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
			
			background.setBounds(0, 0, size, size);
			checkmark = new ShadowImage(game.resources.regions.getRegion("nothing",-1));
			checkmark.setBounds(0, 0, size, size);
			background.setOrigin(1);
			checkmark.setOrigin(1);
		}
		// The caption width defaults to 1.25 times size, so size 40 gives 50; with no background
		// the given captionWidth is used even when it is zero.
		this.textWidth = captionWidth != 0 ? captionWidth : size*1.25f;
		if (background == null)  this.textWidth = captionWidth;
		TextLabel label;
		// With captionTop 0 the label height is size/1.25 and the text is fitted only when a
		// background exists; otherwise captionTop is the height and the text is always fitted.
		if (captionTop == 0) {
			label = TextLabel.create(game.prepareText(caption, fontFormat), fontFormat, this.textWidth, size/1.25f, false);
			this.caption = label;
			if (padding != null) {
				label.fitText();
			}
		}
		else {
			label = new TextLabel(game.prepareText(caption, fontFormat), fontFormat, textWidth, captionTop, false, 1);
			this.caption = label;
			label.fitText();
		}
		this.caption.setPosition(size/2 - this.caption.width/2, size/2 - this.caption.height/2);
		this.caption.touchable = 2;
		
		float w;
		// With an image, the touch width shrinks to the caption width and the caption moves to the
		// left edge.
		if (hasImage){
			w = this.caption.width;
			this.caption.setX(0);
		}
		else w = size;

		name = caption;
		if (background != null) addActor(background);
		addActor(this.caption);
		setupTouch(callback, w, size);
	}
	
	// update the appearance
	@Override
	public void setSelected(boolean checked) {
		if (checkmark != null) {
			
		    // place the checkmark directly after the background unless it is already a child
		    attach: if (checked) {
		    	checkmark.visible = true;
		    	ShadowImage m = background;
		    	Group o = checkmark.parent;
		    	if (o != null) {
		    		// The checkmark is already a child here, so it is not inserted again and only
		    		// its drawable changes.
		    		if (o == this) break attach;
		    		o.removeActor(checkmark, false);
		    	}
		    	
		    	int idx = children.indexOf(m, true);
				// If the background is not among the children, the checkmark is appended last and
				// draws above the caption.
				if (idx != children.size && idx != -1) children.insert(idx + 1, checkmark);
				else children.add(checkmark);
		    	checkmark.parent = this;
		    	checkmark.setStage(this.stage);
		    	
		    }
	    	// Unchecking leaves the checkmark attached but shows the "nothing" region.
	    	checkmark.setDrawable(game.resources.regions.getRegion(checked ? "button_checked" : "nothing",-1));
		}
	}	
}
