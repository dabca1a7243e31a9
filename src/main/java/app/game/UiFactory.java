package app.game;

import app.game2.GameRoot;
import app.game2.GameRenderer;
import java.util.concurrent.Callable;
import com.badlogic.gdx.math.Rectangle;
import q1.b_2;
import q1.e_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import strings.ConcatInt;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class UiFactory {
	public static float margin, baseWidth, scrollButtonSize, sideInset;
	/**
	 * Resolved once per instance when it is constructed; the cast throws unless d.a_2.o.k()
	 * returns a GameController.
	 */
	public final GameCore style = ((GameController) Gdx.app.getApplicationListener()).getCore();
	public static Rectangle sliderBounds = new Rectangle();
	public static Rectangle viewport = new Rectangle();
	/**
	 * One point shared by every clampScroll call, so its fields hold meaningful values only
	 * between being set and being read back.
	 */
	public static final Vector2 scratchPoint = new Vector2();

	// Shifts the group horizontally so that its children stay between minX and maxX.
	public static void clampScroll(e_2 group, float minX, float maxX) {
		// The measured range always covers 0 to group.z, so a group with no children still gets
		// clamped on that range.
		float minLocal = 0;
		float maxLocal = group.z;
		for (b_2 child : group.I) {
			// The point is reset before each W call because the same instance is passed in and
			// then read back.
			Vector2 local = scratchPoint;
			local.x = 0.0f;
			local.y = 0.0f;
			child.W(local);
			if (local.x < minLocal) {
				minLocal = local.x;
			}
			local.x = child.z;
			local.y = 0.0f;
			child.W(local);
			if (local.x > maxLocal) {
				maxLocal = local.x;
			}
		}
		Vector2 local = scratchPoint;
		local.x = minLocal;
		local.y = 0.0f;
		group.W(local);
		// The left limit wins: once it is corrected the method returns without testing maxX. With
		// minX 10, local.o 4 and group.x 50, o0 receives 56.
		if (local.x < minX) {
			group.o0(minX - local.x + group.x);
			return;
		}
		local.x = maxLocal;
		local.y = 0.0f;
		group.W(local);
		if (local.x > maxX) {
			group.o0(maxX - local.x + group.x);
		}
	}

	// Spreads the buttons evenly along a row and scales them down when they do not fit.
	public static void layoutRow(float xStart, float xEnd, boolean resetPosition, boolean addGap, TouchButton... arr) {
		// Null entries are skipped, and resetPosition is written only to the non-null buttons.
		Array<TouchButton> arrayB = new Array<>(true, arr.length);
		for (TouchButton touchButton : arr) {
			if (touchButton != null) {
				arrayB.e(touchButton);
				touchButton.v = resetPosition;
			}
		}
		// An empty or all-null argument list leaves everything untouched.
		if (arrayB.size == 0) {
			return;
		}

		float rightX = xStart - arrayB.peek().z;
		float inset;
		float leftX;
		// An xStart of -1 selects the span from GameCore.stars to screenWidth - time. With addGap,
		// half of sideInset is taken off each end. Any other xStart leaves leftX at 0.
		if (xStart == -1.0f) {
			float availableWidth = GameCore.screenWidth - GameCore.time;
			if (addGap) {
				inset = sideInset / 2.0f;
			} else {
				inset = 0.0f;
			}
			leftX = GameCore.stars + inset;
			rightX = availableWidth - inset - arrayB.peek().z;
		} else {
			inset = 0.0f;
			leftX = 0.0f;
		}
		float fullWidth = rightX - leftX;

		// These are sentinels: -1 becomes 0, and 0 becomes GameCore.coins.
		if (xEnd == -1.0f) {
			xEnd = 0;
		} else if (xEnd == 0) {
			xEnd = GameCore.coins;
		}
		float pad = GameCore.margin / 2.0f;
		// This starts below zero by the last button's z and one pad, matching rightX, which
		// already excludes the last button. Two buttons measuring 40 and 60 with pad 5 give -65 +
		// 45 + 65 = 45.
		float maxWidth = -arrayB.peek().z - pad;
		int index = 0;
		while(index < arrayB.size) {
			TouchButton touchButton = arrayB.get(index);
			float scale = touchButton.D;
			float maxGlyph = 0.0f;
			for (b_2 actor : touchButton.I) {
				float btnWidth = actor.z * actor.D;
				if (btnWidth > maxGlyph) {
					maxGlyph = btnWidth;
				}
			}
			maxWidth += maxGlyph * scale + pad;
			++index;
		}

		// If the buttons need more than the span, all of them shrink by fullWidth / maxWidth. For
		// example, 200 available and 250 needed gives 0.8.
		boolean isCentered = maxWidth > fullWidth;
		float middleWidth = 1.0f;

		if (isCentered) {
			middleWidth = fullWidth / maxWidth;

			// Each end moves outward by half of what the first and last buttons lose to the
			// scaling.
			leftX -= ((arrayB.first().z - arrayB.first().z * middleWidth) / 2.0f);
			rightX += ((arrayB.peek().z - arrayB.peek().z * middleWidth) / 2.0f);
		}

		// Without addGap the t values sit symmetrically inside the span. For 3 buttons total is
		// 2.25 and t is about 0.056, 0.5 and 0.944. With addGap and several buttons t runs from 0
		// to 1, and a single button gets t = 1.
		int count = arrayB.size;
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
			// Both terms use xEnd, so every button receives xEnd as the second coordinate.
			touchButton.h0(rightX * t + leftX * ti, t * xEnd + ti * xEnd);
			// U is multiplied in place, so repeated overflowing layouts compound the shrink.
			touchButton.j0(touchButton.scale = middleWidth * touchButton.scale);
			// M is only ever set here, never cleared.
			touchButton.M = middleWidth != 1.0f || touchButton.M;
			++position;
		}
		clampScroll(arrayB.first(), inset, (arrayB.peek().z + rightX));
		clampScroll(arrayB.peek(), inset, (rightX + arrayB.peek().z));
	}

	public final b_2[] createScrollArea(float top, float bottom, Array<b_2> groupArray, boolean withBackground, boolean extraSpace) {
		float offsetX = viewport.x, width = viewport.width, cap = top - bottom;
		float paneHeight;
		float paneY;
		// Languages 6 and 9 get a pane 1.5 margins shorter, leaving one margin below it and half a
		// margin above it.
		if (GameCore.language != 6 && GameCore.language != 9) {
			paneHeight = cap;
			paneY = bottom;
		} else {
			paneHeight = cap - 1.5f * GameCore.margin;
			paneY = cap - paneHeight - GameCore.margin / 2.0f + bottom;
		}
		// The content is one margin per actor plus two margins, and never shorter than cap. Note
		// that extraSpace adds UiFactory.margin, not GameCore.margin.
		float height = GameCore.margin * 2.0f, actorOffsetX;
		for (b_2 actor : groupArray) {
			height += actor.A + GameCore.margin;
		}
		actorOffsetX = height;
		if (height < cap) {
			actorOffsetX = cap;
		}
		if (extraSpace) {
			actorOffsetX += margin;
		}
		e_2 group = new e_2();
		group.d0(0.0f, 0.0f, width, actorOffsetX);
		group.M = false;
		float remainingHeight = actorOffsetX;
		// Actors are stacked downward, first actor highest. With content 300, A 50 and margin 10,
		// the first two land at 240 and 180. Each actor's own x is shifted by viewport.o on every
		// call.
		for (b_2 actor : groupArray) {
			remainingHeight -= actor.A + GameCore.margin;
			actor.h0(actor.x + offsetX, remainingHeight);
			group.t0(actor);
		}
		// The caller gets the pane at index 0 and its border layer at index 1.
		b_2[] actors = new b_2[2];
		s1.d_2 knobImage = new s1.d_2(((GameRenderer)((GameRoot)this.style).renderer).createPatch("scroll_button", scrollButtonSize, GameCore.screenHeight));
		s1.m_2.a_2 scrollPaneStyle = new s1.m_2.a_2();
		scrollPaneStyle.b = knobImage.Q;
		if (withBackground) {
			scrollPaneStyle.a = new t1.m_2(((GameRenderer)((GameRoot)this.style).renderer).atlas.d("black", -1));
		}
		s1.m_2 scrollPane = new s1.m_2(group, scrollPaneStyle);
		scrollPane.d0(sliderBounds.x, paneY, sliderBounds.width, paneHeight);
		scrollPane.F0 = true;
		scrollPane.G0 = false;
		scrollPane.P = true;
		scrollPane.I0 = false;
		if (scrollPane.n0) {
			scrollPane.n0 = false;
			scrollPane.q0 = scrollPane.r0;
			scrollPane.P = true;
		}
		scrollPane.u0 = false;
		scrollPane.u = 1;
		actors[0] = scrollPane;
		// cap + bottom equals top, so the border layer spans exactly bottom to top.
		actors[1] = this.createBorderLayer(cap + bottom, bottom);
		return actors;
	}

	public final b_2[] createScrollAreaWithGap(float top, Array<b_2> groupArray) {
		return this.createScrollArea(top, margin + GameCore.coins, groupArray, false, false);
	}

	public final IconButton createButton(float size, Callable<Boolean> callable) {
		TextureAtlas.AtlasRegion styleA = ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("nothing", -1);
		TextureAtlas.AtlasRegion styleB = ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("button_clear", -1);
		return new IconButton(styleA, styleB, size, callable);
	}

	public IconButton createNamedButton(String name, float size, Callable<Boolean> callable) {
		TextureAtlas.AtlasRegion styleA = ((GameRenderer)((GameRoot)this.style).renderer).atlas.d(name, -1);
		TextureAtlas.AtlasRegion styleB = ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("button_clear", -1);
		return new IconButton(styleA, styleB, size, callable);
	}

	public ToggleButton createMenuItem(String text, float width, float indent, float padding, s1.g.a_2 labelStyle, TextureAtlas.AtlasRegion buttonRegion, Callable<Boolean> callable) {
		return new ToggleButton(text, width, indent, padding, labelStyle, buttonRegion, false, callable);
	}

	public ToggleButton createItem(String text, float width, Callable<Boolean> callable) {
		return this.createMenuItem(text, width, 0.0f, 0.0f, ((GameRenderer)((GameRoot)this.style).renderer).font, ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("button_clear", -1), callable);
	}

	public final ToggleButton createIndentedItem(String text, float indent, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, indent, 0.0f, ((GameRenderer)((GameRoot)this.style).renderer).font, ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("button_clear", -1), callable);
	}

	public final ToggleButton createStyledItem(String text, float indent, s1.g.a_2 labelStyle, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, indent, 0.0f, labelStyle, ((GameRenderer)((GameRoot)this.style).renderer).atlas.d("button_clear", -1), callable);
	}

	public final TextLabel createLabel(String text, float width, float sizeFactor, float padding, boolean centered) {
		float fontSize = margin / 2.2f * sizeFactor;
		GameCore core = this.style;
		s1.g.a_2 labelStyle = ((GameRenderer)((GameRoot)core).renderer).font;
		TextLabel textLabel = new TextLabel(core.formatText(text, labelStyle), labelStyle, width - padding, fontSize, 1.0f, false);
		textLabel.h(((GameRenderer)((GameRoot)this.style).renderer).textColor);
		textLabel.N0(centered ? 1 : 8);
		// createCaptionedPanel finds this actor by the name "label" through C0.
		textLabel.t = "label";
		textLabel.u = 2;
		textLabel.K0();
		return textLabel;
	}

	public final TextLabel createComment(String text, float width, float scale, float padding) {
		s1.g.a_2 labelStyle = ((GameRenderer)((GameRoot)this.style).renderer).font;
		float fontScale = ((GameRenderer)((GameRoot)this.style).renderer).scale * scale;
		TextLabel textLabel = new TextLabel(text, labelStyle, width - padding, 0.0f, fontScale, true, 8);
		textLabel.h(((GameRenderer)((GameRoot)this.style).renderer).highlightColor);
		textLabel.t = "comment";
		textLabel.u = 2;
		return textLabel;
	}

	public e_2 createCaptionedPanel(String content, float width, boolean labelOnLeft, boolean isLargerFirst, boolean alignTop) {
		// The arguments shift position: width becomes startX, alignTop becomes labelOnLeft, and
		// labelOnLeft becomes isOptionSet in createPropertyRow.
		e_2 group = this.createRowWidth(content, 1.0f, width, alignTop, isLargerFirst, labelOnLeft, 1.0f);
		TextLabel label = (TextLabel) group.C0("label");
		TextLabel comment = (TextLabel) group.C0("comment");
		float assignedWidth = Math.max(width, group.A);
		if (isLargerFirst) {
			float minimumWidth = label.A;
			assignedWidth = minimumWidth + Math.max(width, comment.A);
		}
		group.f0(assignedWidth);
		label.h0(0.0f, assignedWidth - label.A);
		if (labelOnLeft) {
			label.N0(1);
		}
		// Callers passing 0, such as createToggleGroup, skip this repositioning.
		if (width > 0.0f) {
			comment.o0(comment.x + width);
			if (comment.A < width) {
				float commentWidth = comment.A;
				comment.p0(width / 2.0f - commentWidth / 2.5f);
			}
		}
		return group;
	}

	// The text is "label#comment"; without exactly one '#' the whole text becomes the label.
	public e_2 createPropertyRow(String compoundText, float rowWidth, float labelMessageHeight, float startX, boolean labelOnLeft, boolean isLarger, boolean isOptionSet, float selectedValue) {
		e_2 group = new e_2();
		group.M = false;

		// "a#b" gives {"a","b"}, and "#b" gives {"","b"}. "abc", "a#" (split drops the trailing
		// empty part) and "a#b#c" all collapse to {text without '#', ""}.
		String[] label = compoundText.split("#");
		if (label.length != 2) {
			label = new String[]{compoundText.replace("#", ""), ""};
		}

		float commentPadding = isLarger ? 0.0f : GameCore.margin / 2.0f + startX;
		b_2 labelActor;
		if (labelOnLeft) {
			labelActor = createComment(label[0], rowWidth, 1.0f, commentPadding);
			labelActor.t = "label";
		} else {
			labelActor = createLabel(label[0], rowWidth, labelMessageHeight, commentPadding, isOptionSet);
		}

		float fieldPadding = startX > 0.0f ? GameCore.margin / 2.0f + startX : 0.0f;
		b_2 fieldActor = createComment(label[1], rowWidth, selectedValue, fieldPadding);
		// With an empty comment the field is hidden and sized 0 by 0, so the row is only as tall
		// as the label.
		if (label[1].isEmpty()) {
			fieldActor.v = false;
			fieldActor.l0(0.0f, 0.0f);
		}
		float rowHeight = fieldActor.A + labelActor.A;
		// The label's second coordinate equals fieldActor.A, placing it directly above the field.
		labelActor.h0(isOptionSet ? 0.0f : commentPadding, rowHeight - labelActor.A);
		fieldActor.h0(fieldPadding - startX, 0.0f);
		group.l0(rowWidth, rowHeight);
		group.t0(labelActor);
		group.t0(fieldActor);
		return group;
	}

	// Builds a caption with '#'-separated options of which only one can be checked at a time.
	public final e_2 createToggleGroup(String caption, String choices, float buttonSize) {
		final b_2 group = this.createCaptionedPanel(caption, 0.0f, true, true, false);
		// At least one option is required, because buttons[0] is read below. A choices string made
		// only of '#' splits to an empty array.
		final String[] options = choices.split("#");
		float rowWidth = group.z;

		final IconButton[] buttons = new IconButton[options.length];
		float maxItemWidth = 0.0f;
		for (int i = 0; i < options.length; ++i) {
			final int fin = i;
			// The array is captured before it is filled, but every slot is set before any click
			// can run this. On a click, only the clicked button receives true.
			buttons[i] = this.createNamedButton("nothing", buttonSize, new Callable() {
				@Override
				public Object call() {
					for (int j = 0; j < buttons.length; j++) {
						buttons[j].I0(j == fin);
					}
					return false;
				}
			});
			buttons[i].n0(GameCore.margin / 4.0f + buttons[i].z);
			buttons[i].t = ConcatInt.concat("toogle", i);
			TextLabel textLabel = new TextLabel(options[i], ((GameRenderer)((GameRoot)this.style).renderer).font, 0.0f, 0.0f, ((GameRenderer)((GameRoot)this.style).renderer).scale, false, 1);
			textLabel.N0(8);
			textLabel.h(((GameRenderer)((GameRoot)this.style).renderer).highlightColor);
			textLabel.u = 2;
			textLabel.h0(buttons[i].z, buttons[i].A / 2.0f - textLabel.A / 2.0f);
			buttons[i].t0(textLabel);
			float itemWidth = buttons[i].z + textLabel.z;
			if (itemWidth > maxItemWidth) {
				maxItemWidth = itemWidth;
			}
		}
		e_2 parent = new e_2();
		parent.M = false;
		parent.t0(group);
		float xStep = GameCore.margin / 2.0f + maxItemWidth;
		int lines = 1;
		float positionX = 0.0f;
		float positionY = 1.0f;
		// While wrapping, the second coordinate temporarily holds the line number starting at 1.
		// The loop further down converts it.
		for (int item = 0; item < options.length; ++item) {
			if (positionX + maxItemWidth > rowWidth) {
				positionY += 1.0f;
				positionX = 0.0f;
				++lines;
			}
			buttons[item].h0(positionX, positionY);
			parent.t0(buttons[item]);
			positionX += xStep;
		}
		// Every button is assumed to be as tall as buttons[0].
		float parentHeight = group.A + (float)lines * buttons[0].A;
		parent.l0(rowWidth, parentHeight);
		group.h0(0.0f, parentHeight - group.A);
		int item = 0;
		while (item < options.length) {
			buttons[item].p0(group.y - buttons[item].y * buttons[item].A);
			++item;
		}
		return parent;
	}

	// Markers at the upper and lower edge of a scroll area.
	public e_2 createBorderLayer(float outerHeight, float innerHeight) {
		float height = outerHeight - innerHeight;
		float sliderWidth = GameCore.score;
		float sliderHeight = GameCore.margin * 1.5f;
		float lowerOffset = sliderHeight / 2.0f;
		b_2 actor = createSliderBackground(sliderWidth, sliderHeight);
		b_2 actor2 = createSliderBackground(sliderWidth, sliderHeight);
		// Language 6 makes both markers thinner and narrower, and stops offsetting the lower one.
		if (GameCore.language == 6) {
			sliderHeight = GameCore.margin;
			sliderWidth = GameCore.score - sliderHeight / 2.0f;
			lowerOffset = 0.0f;
		}
		actor.l0(sliderWidth, sliderHeight);
		// The upper marker is centred across GameCore.score and straddles the top edge by half its
		// height.
		actor.h0(GameCore.score / 2.0f - actor.z / 2.0f, height - actor.A / 2.0f);
		actor2.l0(sliderWidth, sliderHeight);
		actor2.h0(actor.x, -lowerOffset);
		final e_2 group = new e_2();
		group.M = false;
		group.d0(GameCore.stars, innerHeight, GameCore.score, height);
		group.t = "BORDERLAYER";
		group.u = 2;
		group.t0(actor);
		group.t0(actor2);
		if (GameCore.language != 6) {
			Interpolation easing = Interpolation.pow2Out;
			// Both markers repeat the same pair of steps; the lower marker's sequence is prefixed
			// with e(0.3f).
			actor.I(u1.j_2.i(u1.j_2.z(u1.j_2.c(0.8f, 0.8f, easing), u1.j_2.c(1.0f, 0.8f, easing))));
			actor2.I(u1.j_2.z(u1.j_2.e(0.3f), u1.j_2.i(u1.j_2.z(u1.j_2.c(0.8f, 0.8f, easing), u1.j_2.c(1.0f, 0.8f, easing)))));
		}
		return group;
	}

	public final DelegatingGroup createSeparator() {
		DelegatingGroup delegatingGroup = this.createSliderBackground(viewport.width, GameCore.margin / 2.0f);
		delegatingGroup.d0(0.0f, -GameCore.margin / 2.0f - GameCore.margin / 4.0f, viewport.width, GameCore.margin / 2.0f);
		delegatingGroup.shadow.wasEnabled = true;
		delegatingGroup.G.a = 0.5f;
		if (GameCore.language == 6) {
			delegatingGroup.shadow.wasEnabled = false;
			delegatingGroup.G.a = 1.0f;
			delegatingGroup.f0(GameCore.margin / 1.25f);
		}
		delegatingGroup.t = "SEPERATOR";
		return delegatingGroup;
	}

	public final DelegatingGroup createSliderBackground(float width, float height) {
		if (GameCore.language == 6) {
			return new DelegatingGroup(((GameRenderer)((GameRoot)this.style).renderer).createPatch("border", width, height));
		}
		return new DelegatingGroup(((GameRenderer)((GameRoot)this.style).renderer).createPatch("slider_background", width, height));
	}

	public final ToggleButton createSimpleItem(String text) {
		return this.createItem(text, margin, null);
	}

	public final ToggleButton createRightLabel0(String text, Callable<Boolean> callable) {
		return this.createItem(text, margin, callable);
	}

	public final TextLabel createRightLabel(String text, float sizeFactor, float padding, boolean centered) {
		// createLabel subtracts padding again, so the text width is viewport.q minus twice the
		// padding. For example, 400 and 20 give 360.
		return this.createLabel(text, viewport.width - padding, sizeFactor, padding, centered);
	}

	public final TextLabel createDefaultLabel(String text, boolean centered) {
		return this.createRightLabel(text, 1.0f, 0.0f, centered);
	}

	public e_2 createRow(String label, float fontMargin, float buttonHeight, boolean alignLeft, boolean largerFontSize) {
		// alignLeft is passed as isLarger and largerFontSize as isOptionSet.
		return this.createPropertyRow(label, fontMargin, buttonHeight, 0.0f, false, alignLeft, largerFontSize, 1.0f);
	}

	// createRow under the name the styles screen uses: a "caption#comment" label
	public e_2 createLabel(String label, float fontMargin, float buttonHeight, boolean alignLeft, boolean largerFontSize) {
		return this.createRow(label, fontMargin, buttonHeight, alignLeft, largerFontSize);
	}

	public e_2 createRowWidth(String label, float fontMargin, float buttonHeight, boolean alignLeft, boolean largerFontSize, boolean labelOnLeft, float scale) {
		return this.createPropertyRow(label, viewport.width, fontMargin, buttonHeight, alignLeft, largerFontSize, labelOnLeft, scale);
	}

	public e_2 createFullRow(String label, boolean alignLeft, boolean largerFontSize) {
		return this.createPropertyRow(label, viewport.width, 1.0f, 0.0f, false, alignLeft, largerFontSize, 1.0f);
	}

	// The factories above under the names their callers use.
	public abstract TouchButton createMenuButton();

	public final TouchButton createBackButton() {
		return this.createMenuButton();
	}

	public final TouchButton createCancelButton() {
		return this.createMenuButton();
	}

	public final b_2[] createScrollList(float top, float bottom, Array<b_2> groupArray, boolean withBackground, boolean extraSpace) {
		return this.createScrollArea(top, bottom, groupArray, withBackground, extraSpace);
	}

	public final b_2[] createBoundedScrollPane(float top, float bottom, Array<b_2> groupArray, boolean withBackground, boolean extraSpace) {
		return this.createScrollArea(top, bottom, groupArray, withBackground, extraSpace);
	}

	public final b_2[] createScrollPane(float top, Array<b_2> groupArray) {
		return this.createScrollAreaWithGap(top, groupArray);
	}

	public final b_2[] build(float top, Array<b_2> groupArray) {
		return this.createScrollAreaWithGap(top, groupArray);
	}

	public final e_2 createScoreTable(float outerHeight, float innerHeight) {
		return this.createBorderLayer(outerHeight, innerHeight);
	}

	public final ToggleButton createButton(String text) {
		return this.createSimpleItem(text);
	}

	@SuppressWarnings("unchecked")
	public final ToggleButton createButton(String text, float width, Callable<?> callable) {
		return this.createItem(text, width, (Callable<Boolean>) callable);
	}

	// Only the default kind exists: a menu item of the standard width.
	@SuppressWarnings("unchecked")
	public final ToggleButton createButton(String text, ButtonKind kind, Callable<?> callable) {
		return this.createItem(text, margin, (Callable<Boolean>) callable);
	}

	public final ToggleButton createTextButton(String text, Callable<Boolean> callable) {
		return this.createRightLabel0(text, callable);
	}

	public final ToggleButton createTextButton(String text, float width, Callable<Boolean> callable) {
		return this.createItem(text, width, callable);
	}

	public final ToggleButton createTextButton(String text, s1.g.a_2 labelStyle, TextureAtlas.AtlasRegion buttonRegion, Callable<Boolean> callable) {
		return this.createMenuItem(text, margin, 0.0f, 0.0f, labelStyle, buttonRegion, callable);
	}

	public final ToggleButton createCallbackItem(String text, Callable<Boolean> callable) {
		return this.createRightLabel0(text, callable);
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

	public final e_2 createTextBlock(String content, float width, boolean labelOnLeft, boolean isLargerFirst, boolean alignTop) {
		return this.createCaptionedPanel(content, width, labelOnLeft, isLargerFirst, alignTop);
	}

	public final e_2 createTextGroup(String label, boolean alignLeft, boolean largerFontSize) {
		return this.createFullRow(label, alignLeft, largerFontSize);
	}

	public final e_2 createMessageGroup(String label, float fontMargin, float buttonHeight, boolean alignLeft, boolean largerFontSize, boolean labelOnLeft, float scale) {
		return this.createRowWidth(label, fontMargin, buttonHeight, alignLeft, largerFontSize, labelOnLeft, scale);
	}

	public final e_2 createToggleRow(String caption, String choices, float buttonSize) {
		return this.createToggleGroup(caption, choices, buttonSize);
	}

	public final DelegatingGroup createDivider() {
		return this.createSeparator();
	}

	public static void arrangeRow(float xStart, float xEnd, boolean resetPosition, boolean addGap, TouchButton... arr) {
		layoutRow(xStart, xEnd, resetPosition, addGap, arr);
	}

	public static void placeCornerButton(float xStart, float xEnd, boolean resetPosition, boolean addGap, TouchButton... arr) {
		layoutRow(xStart, xEnd, resetPosition, addGap, arr);
	}
}
