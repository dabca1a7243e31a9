/*
 * Builds scene2d widgets for menu screens from the core's resources: icon and text buttons,
 * labels, '#'-split caption/comment rows, a single-choice toggle group, and vertical scroll areas
 * framed by pulsing edge markers. The static helpers layoutRow and clampScroll spread a row of
 * buttons across a span, shrink them when their content is wider than the span, then push the
 * first and last back inside the limits. The static sizes and rectangles are shared by every
 * instance and are read at call time, so they must be set before the factories run. GameCore
 * supplies screen insets, its own margin and a variant number that switches scroll-area, separator
 * and border styling. Many public methods only forward to another factory under a different name.
 */
package app.game;

import java.util.concurrent.Callable;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import strings.ConcatInt;

/**
 * Subclasses supply createMenuButton, the one abstract method; the back and cancel buttons both
 * come from it.
 */
public abstract class UiFactory {
	/**
	 * This margin is a separate field from GameCore.margin: menu item widths, the scroll bottom
	 * gap and extraSpace use this one, while spacing inside rows and lists uses GameCore's.
	 */
	public static float margin, baseWidth, scrollButtonSize, sideInset;
	/**
	 * Resolved once per instance when it is constructed; the cast throws unless Gdx.app.getApplicationListener()
	 * returns a GameController.
	 */
	public final GameCore core = ((GameController) Gdx.app.getApplicationListener()).getCore();
	/**
	 * Gives the scroll pane its x and width.
	 */
	public static Rectangle contentBounds = new Rectangle();
	/**
	 * Its x offsets scroll-list actors and its width sizes the scroll content, full-width rows,
	 * labels and separators.
	 */
	public static Rectangle viewport = new Rectangle();
	/**
	 * One shared vector; clampScroll overwrites it on every conversion, so nothing else can keep a
	 * value in it across a call.
	 */
	public static final Vector2 scratchPoint = new Vector2();

	// Shifts the group horizontally so that its children stay between minX and maxX.
	public static void clampScroll(Group group, float minX, float maxX) {
		// The measured range always covers 0 to group.width, so a group with no children still gets
		// clamped on that range.
		float minLocal = 0;
		float maxLocal = group.width;
		for (Actor child : group.children) {
			// The child's local origin is mapped into group space to find its left edge; the right
			// edge below maps the child's width at y 0.
			Vector2 local = scratchPoint;
			local.x = 0.0f;
			local.y = 0.0f;
			child.localToParentCoordinates(local);
			if (local.x < minLocal) {
				minLocal = local.x;
			}
			local.x = child.width;
			local.y = 0.0f;
			child.localToParentCoordinates(local);
			if (local.x > maxLocal) {
				maxLocal = local.x;
			}
		}
		// minLocal is now taken from group space into the parent's space, where minX and maxX are
		// measured.
		Vector2 local = scratchPoint;
		local.x = minLocal;
		local.y = 0.0f;
		group.localToParentCoordinates(local);
		// The left limit wins: once it is corrected the method returns without testing maxX. With
		// minX 10, local.x 4 and group.x 50, setX receives 56.
		if (local.x < minX) {
			group.setX(minX - local.x + group.x);
			return;
		}
		// Reached only when the left edge fits. With maxX 300, a converted right edge of 320 and
		// group.x 50, setX receives 30.
		local.x = maxLocal;
		local.y = 0.0f;
		group.localToParentCoordinates(local);
		if (local.x > maxX) {
			group.setX(maxX - local.x + group.x);
		}
	}

	// Spreads the buttons evenly along a row and scales them down when they do not fit.
	public static void layoutRow(float xStart, float xEnd, boolean visible, boolean addGap, TouchButton... arr) {
		// Null entries are skipped, and visible is written only to the non-null buttons.
		Array<TouchButton> arrayB = new Array<>(true, arr.length);
		for (TouchButton touchButton : arr) {
			if (touchButton != null) {
				arrayB.add(touchButton);
				touchButton.visible = visible;
			}
		}
		if (arrayB.size == 0) {
			return;
		}

		// When xStart is not -1 the span runs from 0 to this value, so xStart marks where the last
		// button's right edge would sit.
		float rightX = xStart - arrayB.peek().width;
		float inset;
		float leftX;
		// An xStart of -1 selects the span from GameCore.insetLeft to screenWidth - insetRight. With addGap,
		// half of sideInset is taken off each end. Any other xStart leaves leftX at 0.
		if (xStart == -1.0f) {
			// With screenWidth 800, insetRight 20, sideInset 16, addGap and a last button 60 wide,
			// rightX is 780 - 8 - 60 = 712.
			float availableWidth = GameCore.screenWidth - GameCore.insetRight;
			if (addGap) {
				inset = sideInset / 2.0f;
			} else {
				inset = 0.0f;
			}
			leftX = GameCore.insetLeft + inset;
			rightX = availableWidth - inset - arrayB.peek().width;
		} else {
			inset = 0.0f;
			leftX = 0.0f;
		}
		// The distance over which button origins are spread; the last button's own width is
		// already excluded.
		float fullWidth = rightX - leftX;

		// These are sentinels: -1 becomes 0, and 0 becomes GameCore.insetBottom.
		if (xEnd == -1.0f) {
			xEnd = 0;
		} else if (xEnd == 0) {
			xEnd = GameCore.insetBottom;
		}
		float pad = GameCore.margin / 2.0f;
		// This starts below zero by the last button's width and one pad, matching rightX, which
		// already excludes the last button. Two buttons measuring 40 and 60 with pad 5 give -65 +
		// 45 + 65 = 45.
		float maxWidth = -arrayB.peek().width - pad;
		int index = 0;
		while(index < arrayB.size) {
			TouchButton touchButton = arrayB.get(index);
			float scale = touchButton.scaleX;
			// A button's measured width is its widest child after that child's scaleX, not the
			// button's own width, so a button with no children adds only pad.
			float maxGlyph = 0.0f;
			for (Actor actor : touchButton.children) {
				float btnWidth = actor.width * actor.scaleX;
				if (btnWidth > maxGlyph) {
					maxGlyph = btnWidth;
				}
			}
			maxWidth += maxGlyph * scale + pad;
			++index;
		}

		// When content is wider than the span, every button is scaled by fullWidth / maxWidth; a
		// span of 300 and content of 400 give 0.75. leftX then moves out by half the width the
		// first button loses and rightX by half of what the last loses, e.g. 10 for an 80-wide
		// button.
		boolean isCentered = maxWidth > fullWidth;
		float middleWidth = 1.0f;

		if (isCentered) {
			middleWidth = fullWidth / maxWidth;

			leftX -= ((arrayB.first().width - arrayB.first().width * middleWidth) / 2.0f);
			rightX += ((arrayB.peek().width - arrayB.peek().width * middleWidth) / 2.0f);
		}

		int count = arrayB.size;
		// Each button gets t = (position + offset) / total. Without addGap, three buttons get t
		// 0.056, 0.5 and 0.944, leaving equal room at both ends, and a lone button gets 0.5. With
		// addGap, t runs from 0 to 1 so the end buttons sit flush, and a lone button gets t 1, at
		// rightX.
		float total = count - 0.75f;
		float offset;
		if (addGap) {
			total = count - 1;
			if (count == 1) {
				total = 1.0f;
				offset = 1.0f;
			} else {
				offset = 0.0f;
			}
		} else {
			offset = 0.125f;
		}
		int position = 0;
		while(position < arrayB.size) {
			TouchButton touchButton = arrayB.get(position);
			float t = (position + offset) * (1.0f / total);
			float ti = 1.0f - t;
			// x interpolates from leftX to rightX; both y terms use xEnd, so every button gets y
			// equal to xEnd after the sentinel mapping.
			touchButton.setPosition(rightX * t + leftX * ti, t * xEnd + ti * xEnd);
			// The stored scale is multiplied again on each call, so laying out an overfull row
			// twice shrinks it twice.
			touchButton.setScale(touchButton.scale = middleWidth * touchButton.scale);
			// Scene2d applies a group's scale only with transform on; it is turned on when scaling
			// happened and is never turned off here.
			touchButton.transform = middleWidth != 1.0f || touchButton.transform;
			++position;
		}
		// The end buttons are kept between inset and rightX plus the last width; since clampScroll
		// tests the left limit first, a button too wide for both only meets the left one.
		clampScroll(arrayB.first(), inset, (arrayB.peek().width + rightX));
		clampScroll(arrayB.peek(), inset, (rightX + arrayB.peek().width));
	}

	public final Actor[] createScrollArea(float top, float bottom, Array<Actor> groupArray, boolean withBackground, boolean extraSpace) {
		// cap is the vertical span from bottom to top.
		float offsetX = viewport.x, width = viewport.width, cap = top - bottom;
		float paneHeight;
		float paneY;
		// Variants 6 and 9 shrink the pane by 1.5 margins: cap 500, margin 20 and bottom 40 give
		// height 470 at y 60, leaving 10 above and 20 below.
		if (GameCore.variant != 6 && GameCore.variant != 9) {
			paneHeight = cap;
			paneY = bottom;
		} else {
			paneHeight = cap - 1.5f * GameCore.margin;
			paneY = cap - paneHeight - GameCore.margin / 2.0f + bottom;
		}
		// Content height is two margins plus each actor's height and one margin. Three 50-high
		// actors with margin 10 give 200, stacked at 140, 80 and 20. A shorter total is raised to
		// cap so the group fills the pane, and extraSpace then adds this class's margin.
		float height = GameCore.margin * 2.0f, actorOffsetX;
		for (Actor actor : groupArray) {
			height += actor.height + GameCore.margin;
		}
		actorOffsetX = height;
		if (height < cap) {
			actorOffsetX = cap;
		}
		if (extraSpace) {
			actorOffsetX += margin;
		}
		Group group = new Group();
		group.setBounds(0.0f, 0.0f, width, actorOffsetX);
		group.transform = false;
		float remainingHeight = actorOffsetX;
		// Actors are stacked downward, first actor highest. With content 300, height 50 and margin 10,
		// the first two land at 240 and 180. Each actor's own x is shifted by viewport.x on every
		// call.
		for (Actor actor : groupArray) {
			remainingHeight -= actor.height + GameCore.margin;
			actor.setPosition(actor.x + offsetX, remainingHeight);
			group.addActor(actor);
		}
		Actor[] actors = new Actor[2];
		// The knob patch is built scrollButtonSize wide and screen height tall; only its drawable
		// is used, as the vertical knob.
		Image knobImage = new Image(this.core.resources.createPatch("scroll_button", scrollButtonSize, GameCore.screenHeight));
		ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
		scrollPaneStyle.vScrollKnob = knobImage.drawable;
		if (withBackground) {
			scrollPaneStyle.background = new TextureRegionDrawable(this.core.resources.regions.getRegion("black", -1));
		}
		ScrollPane scrollPane = new ScrollPane(group, scrollPaneStyle);
		scrollPane.setBounds(contentBounds.x, paneY, contentBounds.width, paneHeight);
		scrollPane.disableX = true;
		scrollPane.disableY = false;
		scrollPane.needsLayout = true;
		scrollPane.I0 = false;
		// When fading scroll bars are on, they are switched off and fadeAlpha is set to
		// fadeAlphaSeconds, so the bars stay shown rather than fading out.
		if (scrollPane.fadeScrollBars) {
			scrollPane.fadeScrollBars = false;
			scrollPane.fadeAlpha = scrollPane.fadeAlphaSeconds;
			scrollPane.needsLayout = true;
		}
		// Touch focus is not cancelled when the pane starts dragging, so buttons inside still get
		// the release; PurchaseCallable tests isPanning to ignore such taps.
		scrollPane.cancelTouchFocus = false;
		scrollPane.touchable = 1;
		actors[0] = scrollPane;
		// Index 0 holds the pane and index 1 the border layer, which spans from bottom up to top,
		// since cap + bottom equals top.
		actors[1] = this.createBorderLayer(cap + bottom, bottom);
		return actors;
	}

	public final Actor[] createScrollAreaWithGap(float top, Array<Actor> groupArray) {
		// The bottom sits this class's margin above the bottom inset, with no background and no
		// extra space.
		return this.createScrollArea(top, margin + GameCore.insetBottom, groupArray, false, false);
	}

	public final IconButton createButton(float size, Callable<Boolean> callable) {
		// Draws no icon, over the "button_clear" background region.
		TextureAtlas.AtlasRegion styleA = this.core.resources.regions.getRegion("nothing", -1);
		TextureAtlas.AtlasRegion styleB = this.core.resources.regions.getRegion("button_clear", -1);
		return new IconButton(styleA, styleB, size, callable);
	}

	public IconButton createNamedButton(String name, float size, Callable<Boolean> callable) {
		TextureAtlas.AtlasRegion styleA = this.core.resources.regions.getRegion(name, -1);
		TextureAtlas.AtlasRegion styleB = this.core.resources.regions.getRegion("button_clear", -1);
		return new IconButton(styleA, styleB, size, callable);
	}

	public ToggleButton createMenuItem(String text, float width, float indent, float padding, Label.LabelStyle labelStyle, TextureAtlas.AtlasRegion buttonRegion, Callable<Boolean> callable) {
		return new ToggleButton(text, width, indent, padding, labelStyle, buttonRegion, false, callable);
	}

	public ToggleButton createItem(String text, float width, Callable<Boolean> callable) {
		return this.createMenuItem(text, width, 0.0f, 0.0f, this.core.resources.font, this.core.resources.regions.getRegion("button_clear", -1), callable);
	}

	public final ToggleButton createIndentedItem(String text, float indent, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, indent, 0.0f, this.core.resources.font, this.core.resources.regions.getRegion("button_clear", -1), callable);
	}

	public final ToggleButton createStyledItem(String text, float indent, Label.LabelStyle labelStyle, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, indent, 0.0f, labelStyle, this.core.resources.regions.getRegion("button_clear", -1), callable);
	}

	public final TextLabel createLabel(String text, float width, float sizeFactor, float padding, boolean centered) {
		// Font size is margin / 2.2 times sizeFactor, so margin 44 and factor 1 give 20. Unlike
		// createComment, the text first passes through core.formatText, and the label is fitted
		// after alignment.
		float fontSize = margin / 2.2f * sizeFactor;
		GameCore core = this.core;
		Label.LabelStyle labelStyle = core.resources.font;
		TextLabel textLabel = new TextLabel(core.formatText(text, labelStyle), labelStyle, width - padding, fontSize, 1.0f, false);
		textLabel.setColor(this.core.resources.textColor);
		// Align 1 centres the text and 8 aligns it to the left.
		textLabel.align(centered ? 1 : 8);
		// createCaptionedPanel finds this actor by the name "label" through findActor.
		textLabel.name = "label";
		textLabel.touchable = 2;
		textLabel.fit();
		return textLabel;
	}

	public final TextLabel createComment(String text, float width, float scale, float padding) {
		Label.LabelStyle labelStyle = this.core.resources.font;
		float fontScale = this.core.resources.scale * scale;
		// No formatting pass is applied; the font scale is resources.scale times scale, and the
		// colour is highlightColor instead of textColor.
		TextLabel textLabel = new TextLabel(text, labelStyle, width - padding, 0.0f, fontScale, true, 8);
		textLabel.setColor(this.core.resources.highlightColor);
		// createCaptionedPanel looks this actor up by the name "comment".
		textLabel.name = "comment";
		textLabel.touchable = 2;
		return textLabel;
	}

	public Group createCaptionedPanel(String content, float width, boolean centered, boolean isLargerFirst, boolean labelAsComment) {
		// width is passed on as the row's indent and isLargerFirst as noIndent. With
		// labelAsComment the label actor is renamed "label", so both lookups below still find it.
		Group group = this.createRowWidth(content, 1.0f, width, labelAsComment, isLargerFirst, centered, 1.0f);
		TextLabel label = (TextLabel) group.findActor("label");
		TextLabel comment = (TextLabel) group.findActor("comment");
		// The row is at least width tall. With isLargerFirst it is the label's height plus the
		// larger of width and the comment's height.
		float rowHeight = Math.max(width, group.height);
		if (isLargerFirst) {
			float labelHeight = label.height;
			rowHeight = labelHeight + Math.max(width, comment.height);
		}
		group.setHeight(rowHeight);
		label.setPosition(0.0f, rowHeight - label.height);
		if (centered) {
			label.align(1);
		}
		// A positive width shifts the comment right by that much, and a comment shorter than width
		// is lifted: width 60 and height 20 give y 30 - 8 = 22.
		if (width > 0.0f) {
			comment.setX(comment.x + width);
			if (comment.height < width) {
				float commentWidth = comment.height;
				comment.setY(width / 2.0f - commentWidth / 2.5f);
			}
		}
		return group;
	}

	// The text is "label#comment"; without exactly one '#' the whole text becomes the label.
	public Group createPropertyRow(String compoundText, float rowWidth, float labelSizeFactor, float indent, boolean labelAsComment, boolean noIndent, boolean centered, float commentScale) {
		Group group = new Group();
		group.transform = false;

		// split drops trailing empty strings, so "name#" yields one part and falls back to "name"
		// with no comment. "a#b#c" yields three parts and becomes the label "abc".
		String[] label = compoundText.split("#");
		if (label.length != 2) {
			label = new String[]{compoundText.replace("#", ""), ""};
		}

		// Unless noIndent, the label is padded by half GameCore.margin plus indent: margin 20 and
		// indent 30 give 40.
		float commentPadding = noIndent ? 0.0f : GameCore.margin / 2.0f + indent;
		Actor labelActor;
		if (labelAsComment) {
			labelActor = createComment(label[0], rowWidth, 1.0f, commentPadding);
			labelActor.name = "label";
		} else {
			labelActor = createLabel(label[0], rowWidth, labelSizeFactor, commentPadding, centered);
		}

		// The comment is padded only for a positive indent. It is placed at fieldPadding - indent,
		// which is half GameCore.margin then, and -indent otherwise.
		float fieldPadding = indent > 0.0f ? GameCore.margin / 2.0f + indent : 0.0f;
		Actor fieldActor = createComment(label[1], rowWidth, commentScale, fieldPadding);
		// An empty comment is hidden and sized to 0, so the row height is the label's height
		// alone.
		if (label[1].isEmpty()) {
			fieldActor.visible = false;
			fieldActor.setSize(0.0f, 0.0f);
		}
		float rowHeight = fieldActor.height + labelActor.height;
		// The label's second coordinate equals fieldActor.height, placing it directly above the field.
		labelActor.setPosition(centered ? 0.0f : commentPadding, rowHeight - labelActor.height);
		fieldActor.setPosition(fieldPadding - indent, 0.0f);
		group.setSize(rowWidth, rowHeight);
		group.addActor(labelActor);
		group.addActor(fieldActor);
		return group;
	}

	// Builds a caption with '#'-separated options of which only one can be checked at a time.
	public final Group createToggleGroup(String caption, String choices, float buttonSize) {
		// A centred caption panel with width 0. Its width is used as the row width that the
		// options wrap within.
		final Actor group = this.createCaptionedPanel(caption, 0.0f, true, true, false);
		final String[] options = choices.split("#");
		float rowWidth = group.width;

		final IconButton[] buttons = new IconButton[options.length];
		float maxItemWidth = 0.0f;
		for (int i = 0; i < options.length; ++i) {
			final int fin = i;
			// The buttons array is read when a callback runs, after this loop has filled it. The
			// tapped button is checked and every other unchecked, so only one choice stays
			// checked.
			buttons[i] = this.createNamedButton("nothing", buttonSize, new Callable() {
				@Override
				public Object call() {
					for (int j = 0; j < buttons.length; j++) {
						buttons[j].markChecked(j == fin);
					}
					return false;
				}
			});
			// Each button is widened by a quarter of GameCore.margin. Its option label sits just
			// right of that width, vertically centred on the button.
			buttons[i].setWidth(GameCore.margin / 4.0f + buttons[i].width);
			buttons[i].name = ConcatInt.concat("toogle", i);
			TextLabel textLabel = new TextLabel(options[i], this.core.resources.font, 0.0f, 0.0f, this.core.resources.scale, false, 1);
			textLabel.align(8);
			textLabel.setColor(this.core.resources.highlightColor);
			textLabel.touchable = 2;
			textLabel.setPosition(buttons[i].width, buttons[i].height / 2.0f - textLabel.height / 2.0f);
			buttons[i].addActor(textLabel);
			// Every item gets a slot as wide as the widest button plus its label, so the columns
			// line up.
			float itemWidth = buttons[i].width + textLabel.width;
			if (itemWidth > maxItemWidth) {
				maxItemWidth = itemWidth;
			}
		}
		Group parent = new Group();
		parent.transform = false;
		parent.addActor(group);
		float xStep = GameCore.margin / 2.0f + maxItemWidth;
		int lines = 1;
		float positionX = 0.0f;
		float positionY = 1.0f;
		for (int item = 0; item < options.length; ++item) {
			if (positionX + maxItemWidth > rowWidth) {
				positionY += 1.0f;
				positionX = 0.0f;
				++lines;
			}
			buttons[item].setPosition(positionX, positionY);
			parent.addActor(buttons[item]);
			positionX += xStep;
		}
		// Choices must split into at least one option, since buttons[0] sets the line height; "#"
		// alone splits into none. The height is the caption's height plus one button height per
		// line.
		float parentHeight = group.height + (float)lines * buttons[0].height;
		parent.setSize(rowWidth, parentHeight);
		group.setPosition(0.0f, parentHeight - group.height);
		int item = 0;
		while (item < options.length) {
			buttons[item].setY(group.y - buttons[item].y * buttons[item].height);
			++item;
		}
		return parent;
	}

	// Markers at the upper and lower edge of a scroll area.
	public Group createBorderLayer(float outerHeight, float innerHeight) {
		// The layer spans from innerHeight up to outerHeight; the group itself is placed at
		// innerHeight.
		float height = outerHeight - innerHeight;
		float sliderWidth = GameCore.safeWidth;
		float sliderHeight = GameCore.margin * 1.5f;
		float lowerOffset = sliderHeight / 2.0f;
		// Both markers are built at the default size. Variant 6 then resizes them to one margin
		// high and half a margin narrower, and stops the lower one from hanging below the bottom
		// edge.
		Actor upperMarker = createSliderBackground(sliderWidth, sliderHeight);
		Actor lowerMarker = createSliderBackground(sliderWidth, sliderHeight);
		if (GameCore.variant == 6) {
			sliderHeight = GameCore.margin;
			sliderWidth = GameCore.safeWidth - sliderHeight / 2.0f;
			lowerOffset = 0.0f;
		}
		upperMarker.setSize(sliderWidth, sliderHeight);
		// The upper marker is centred across GameCore.safeWidth and straddles the top edge by half its
		// height.
		upperMarker.setPosition(GameCore.safeWidth / 2.0f - upperMarker.width / 2.0f, height - upperMarker.height / 2.0f);
		lowerMarker.setSize(sliderWidth, sliderHeight);
		// The lower marker shares the upper marker's x and hangs lowerOffset below the layer,
		// which by default is half its height.
		lowerMarker.setPosition(upperMarker.x, -lowerOffset);
		final Group group = new Group();
		group.transform = false;
		group.setBounds(GameCore.insetLeft, innerHeight, GameCore.safeWidth, height);
		group.name = "BORDERLAYER";
		group.touchable = 2;
		group.addActor(upperMarker);
		group.addActor(lowerMarker);
		// Outside variant 6, both markers pulse between alpha 0.8 and 1 on a 1.6 second cycle; the
		// lower one starts 0.3 seconds later, so the two stay out of step.
		if (GameCore.variant != 6) {
			Interpolation easing = Interpolation.pow2Out;
			upperMarker.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.8f, 0.8f, easing), Actions.alpha(1.0f, 0.8f, easing))));
			lowerMarker.addAction(Actions.sequence(Actions.delay(0.3f), Actions.forever(Actions.sequence(Actions.alpha(0.8f, 0.8f, easing), Actions.alpha(1.0f, 0.8f, easing)))));
		}
		return group;
	}

	public final ShadowImage createSeparator() {
		// Half a margin high across viewport.width and placed three quarters of a margin below its
		// parent's origin: margin 20 gives y -15 and height 10. By default it is half transparent
		// with customBlend on its shadow; variant 6 makes it opaque, turns customBlend off and
		// sets its height to margin / 1.25.
		ShadowImage delegatingGroup = this.createSliderBackground(viewport.width, GameCore.margin / 2.0f);
		delegatingGroup.setBounds(0.0f, -GameCore.margin / 2.0f - GameCore.margin / 4.0f, viewport.width, GameCore.margin / 2.0f);
		delegatingGroup.shadow.customBlend = true;
		delegatingGroup.color.a = 0.5f;
		if (GameCore.variant == 6) {
			delegatingGroup.shadow.customBlend = false;
			delegatingGroup.color.a = 1.0f;
			delegatingGroup.setHeight(GameCore.margin / 1.25f);
		}
		// The name is spelled "SEPERATOR" as it stands, so any lookup must use that spelling.
		delegatingGroup.name = "SEPERATOR";
		return delegatingGroup;
	}

	public final ShadowImage createSliderBackground(float width, float height) {
		if (GameCore.variant == 6) {
			// Variant 6 stretches the "border" patch to the given size; every other variant uses
			// "slider_background".
			return new ShadowImage(this.core.resources.createPatch("border", width, height));
		}
		return new ShadowImage(this.core.resources.createPatch("slider_background", width, height));
	}

	public final ToggleButton createSimpleItem(String text) {
		// A null callback is passed through to ToggleButton.
		return this.createItem(text, margin, null);
	}

	public final ToggleButton createDefaultItem(String text, Callable<Boolean> callable) {
		return this.createItem(text, margin, callable);
	}

	public final TextLabel createRightLabel(String text, float sizeFactor, float padding, boolean centered) {
		// createLabel subtracts padding again, so the text width is viewport.width minus twice the
		// padding. For example, 400 and 20 give 360.
		return this.createLabel(text, viewport.width - padding, sizeFactor, padding, centered);
	}

	public final TextLabel createDefaultLabel(String text, boolean centered) {
		// Neither padding nor a size factor applies, so the text spans the full viewport.width.
		return this.createRightLabel(text, 1.0f, 0.0f, centered);
	}

	public Group createRow(String text, float rowWidth, float labelSizeFactor, boolean noIndent, boolean centered) {
		// A plain label with no indent, so the comment gets no padding and the default comment
		// scale.
		return this.createPropertyRow(text, rowWidth, labelSizeFactor, 0.0f, false, noIndent, centered, 1.0f);
	}

	// createRow under the name the styles screen uses: a "caption#comment" label
	public Group createLabel(String text, float rowWidth, float labelSizeFactor, boolean noIndent, boolean centered) {
		return this.createRow(text, rowWidth, labelSizeFactor, noIndent, centered);
	}

	public Group createRowWidth(String text, float labelSizeFactor, float indent, boolean labelAsComment, boolean noIndent, boolean centered, float commentScale) {
		// The row is as wide as the shared viewport.
		return this.createPropertyRow(text, viewport.width, labelSizeFactor, indent, labelAsComment, noIndent, centered, commentScale);
	}

	public Group createFullRow(String text, boolean noIndent, boolean centered) {
		return this.createPropertyRow(text, viewport.width, 1.0f, 0.0f, false, noIndent, centered, 1.0f);
	}

	// The factories above under the names their callers use.
	public abstract TouchButton createMenuButton();

	public final TouchButton createBackButton() {
		return this.createMenuButton();
	}

	public final TouchButton createCancelButton() {
		return this.createMenuButton();
	}

	public final Actor[] createScrollList(float top, float bottom, Array<Actor> groupArray, boolean withBackground, boolean extraSpace) {
		return this.createScrollArea(top, bottom, groupArray, withBackground, extraSpace);
	}

	public final Actor[] createBoundedScrollPane(float top, float bottom, Array<Actor> groupArray, boolean withBackground, boolean extraSpace) {
		return this.createScrollArea(top, bottom, groupArray, withBackground, extraSpace);
	}

	public final Actor[] createScrollPane(float top, Array<Actor> groupArray) {
		return this.createScrollAreaWithGap(top, groupArray);
	}

	public final Actor[] build(float top, Array<Actor> groupArray) {
		return this.createScrollAreaWithGap(top, groupArray);
	}

	public final Group createScoreTable(float outerHeight, float innerHeight) {
		return this.createBorderLayer(outerHeight, innerHeight);
	}

	public final ToggleButton createButton(String text) {
		return this.createSimpleItem(text);
	}

	@SuppressWarnings("unchecked")
	public final ToggleButton createButton(String text, float width, Callable<?> callable) {
		// The unchecked cast is not checked at run time; a callable whose result is not a Boolean
		// fails only when that result is read as one.
		return this.createItem(text, width, (Callable<Boolean>) callable);
	}

	// Only the default kind exists: a menu item of the standard width.
	@SuppressWarnings("unchecked")
	public final ToggleButton createButton(String text, ButtonKind kind, Callable<?> callable) {
		return this.createItem(text, margin, (Callable<Boolean>) callable);
	}

	public final ToggleButton createTextButton(String text, Callable<Boolean> callable) {
		return this.createDefaultItem(text, callable);
	}

	public final ToggleButton createTextButton(String text, float width, Callable<Boolean> callable) {
		return this.createItem(text, width, callable);
	}

	public final ToggleButton createTextButton(String text, Label.LabelStyle labelStyle, TextureAtlas.AtlasRegion buttonRegion, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, 0.0f, 0.0f, labelStyle, buttonRegion, callable);
	}

	public final ToggleButton createCallbackItem(String text, Callable<Boolean> callable) {
		return this.createDefaultItem(text, callable);
	}

	public final ToggleButton createSmallButton(String text, float width, Callable<Boolean> callable) {
		return this.createItem(text, width, callable);
	}

	public final IconButton createIconButton(String name, float size, Callable<Boolean> callable) {
		return this.createNamedButton(name, size, callable);
	}

	public final IconButton createImageButton(String name, float size, Callable<Boolean> callable) {
		return this.createNamedButton(name, size, callable);
	}

	public final IconButton createOptionIcon(float size, Callable<Boolean> callable) {
		return this.createButton(size, callable);
	}

	public final TextLabel createLabel(String text, boolean centered) {
		return this.createDefaultLabel(text, centered);
	}

	public final TextLabel createHeadline(String text, boolean centered) {
		return this.createDefaultLabel(text, centered);
	}

	public final TextLabel createHeading(String text, float sizeFactor, float padding, boolean centered) {
		return this.createRightLabel(text, sizeFactor, padding, centered);
	}

	public final Group createTextBlock(String content, float width, boolean centered, boolean isLargerFirst, boolean labelAsComment) {
		return this.createCaptionedPanel(content, width, centered, isLargerFirst, labelAsComment);
	}

	public final Group createTextGroup(String text, boolean noIndent, boolean centered) {
		return this.createFullRow(text, noIndent, centered);
	}

	public final Group createMessageGroup(String text, float labelSizeFactor, float indent, boolean labelAsComment, boolean noIndent, boolean centered, float commentScale) {
		return this.createRowWidth(text, labelSizeFactor, indent, labelAsComment, noIndent, centered, commentScale);
	}

	public final Group createToggleRow(String caption, String choices, float buttonSize) {
		return this.createToggleGroup(caption, choices, buttonSize);
	}

	public final ShadowImage createDivider() {
		return this.createSeparator();
	}

	public static void arrangeRow(float xStart, float xEnd, boolean visible, boolean addGap, TouchButton... arr) {
		// placeCornerButton below runs the same layoutRow with nothing added.
		layoutRow(xStart, xEnd, visible, addGap, arr);
	}

	public static void placeCornerButton(float xStart, float xEnd, boolean visible, boolean addGap, TouchButton... arr) {
		layoutRow(xStart, xEnd, visible, addGap, arr);
	}
}
