/*
 * Builds the style selection screen: a toggle group for the element marker, then a row per
 * background and per graphics style. Each row has an activate button when the item is owned or
 * full access is granted, and a buy button otherwise. Rows are stored in itemsByProduct keyed by
 * product and appended to entries in display order, then wrapped in a scroll pane. After layout, a
 * pending item is highlighted and the saved background and style are marked selected; activating a
 * style goes through StyleActivateCall back into startWithStyle.
 */
package app.game2;

import app.game.GameCore;
import app.game.PurchaseManager.Product;
import app.game.ResetViewTask;
import app.game.BaseScene;
import app.game.GamePrefs;
import app.game.BasePurchaseScene;
import app.game.StyledScene;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Scaling;
import support.UnboxedEnums;

import java.util.concurrent.Callable;

public class StyleMenu extends StyledScene {

	public StyleMenu(GameScreen screen) {
		super(screen);
		// In this constructor game is the shared core, not the controller.
		final GameRoot game = (GameRoot) services;

		float m = GameRoot.Holder.instance.layoutFactory.computeSize(stage, 0.5f);

		// Captions are joined with "#" in the same order as ElementMarks.allMarks(), so toggle i stores
		// entry i of that array.
		Group head = ((GameUiFactory) ((GameRoot) game).uiFactory).createToggleGroup(game.getLocalizedText("element_mark_headline"),
				game.getLocalizedText("element_mark_none") + "#" + game.getLocalizedText("element_mark_bow") + "#"
						+ game.getLocalizedText("element_mark_shield") + "#"
						+ game.getLocalizedText("element_mark_jewel"),
				0.8f * UiFactory.baseWidth);

		// At most four toggles are wired, toogle0 to toogle3; the loop stops at the first missing
		// one.
		for (int i = 0; i < 4; i++) {
			Group button = (Group) head.findActor("toogle" + i);
			if (button == null) break;
			final int markIndex = i;
			button.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int b) {
						// A touch that ends a scroll drag is ignored, so panning the list never
						// changes the marker.
						if (scrollPane.isPanning()) return;
						GameSave.elementMarker = ElementMarks.allMarks()[markIndex];
					}});
		}

		// The toggle for the saved marker is checked by going from marker to name to enum; its
		// ordinal is the toggle suffix, matching the allMarks() order used above.
		TouchButton button = (TouchButton) head.findActor("toogle" + UnboxedEnums.ordinal(ElementMarks.fromName(ElementMarks.nameOf(GameSave.elementMarker))));
		button.markChecked(true);

		entries.add(head);

		int backgrounds = game.purchaseManager.getOfferCount();
		int styles = game.purchaseManager.purchaseTokens.size;
		itemsByProduct = new ObjectMap<>(backgrounds + styles, 0.8f);

		if (backgrounds > 0) {
			TextLabel background = ((GameUiFactory) ((GameRoot) game).uiFactory)
					.createHeadline(game.getLocalizedHeadline("menu_purchase_headline_backgrounds"), true);
			entries.add(background);
		}

		// One row per background: an owned one (or any with full access) is selected here, the
		// others are bought in the shop with the background preselected.
		for (int b = 0; b < backgrounds; b++) {
			final int index = b;
			String name = game.getLocalizedText("menu_purchase_background" + b);
			Product product = game.purchaseManager.getBackgroundProduct(b);

			// Worked sizes: with baseWidth 120, s = 100, size = 90, textSize = 135 and imageSize =
			// 112.5, so the label gets B - 247.5 - 1.5h and the button sits imageSize from the
			// right edge.
			float s = UiFactory.baseWidth / 1.2f;

			float B = UiFactory.viewport.width,
					h = GameCore.margin / 2,
					size = 0.9f * s,
					textSize = 1.5f * size,
					imageSize = 1.25f * size;

			// Ownership is read once here and captured by the callback, so the row keeps its
			// activate or buy behaviour until the scene is rebuilt.
			final boolean available = game.purchaseManager.isOwned(product) || game.purchaseManager.hasFullAccess();
			Actor label = game.uiFactory.createLabel(name, B - textSize - imageSize - h * 1.5f, 0.9f, true, false);
			TouchButton rowButton = game.uiFactory.createSmallButton(
					game.getLocalizedText(available ? "styles-activate" : "styles-buy"), size, new Callable<Boolean>() {
						@Override
						public Boolean call() {
							// An available background is stored as the BACKGROUND option and
							// selected. Otherwise its index is left in
							// BasePurchaseScene.unusedCounterB, which PurchaseMenu passes to
							// highlightProduct, and the purchase scene is opened.
							if (scrollPane.isPanning()) return true;
							if (available) {
								GamePrefs.options.put(GamePrefs.OptionKey.BACKGROUND, index);
								selectBackground(index);
							} else {
								BasePurchaseScene.unusedCounterB = index;
								StyleMenu.this.game.changeScene(BaseScene.SceneType.SCENE_PURCHASE, true);
							}
							return false;
						}
					});

			Group row = new Group();
			row.transform = false;
			row.setSize(B, Math.max(label.height, rowButton.height));
			row.userObject = product;
			label.setPosition(0, row.height - label.height);
			rowButton.setPosition(B - imageSize, row.height - rowButton.height);
			row.addActor(rowButton);
			row.addActor(label);
			row.addActor(game.uiFactory.createSeparator());
			itemsByProduct.put(product, row);
			entries.add(row);
		}

		TextLabel graphicsHeadline = ((GameUiFactory) ((GameRoot) game).uiFactory)
				.createHeadline(game.getLocalizedHeadline("menu_purchase_headline_graphicsets"), true);
		entries.add(graphicsHeadline);

		for (int i = 0; i < styles; i++) {
			Product product = game.purchaseManager.getStyleProduct(i);
			ObjectMap<Product, Group> rows = itemsByProduct;
			String name = game.getLocalizedText("menu_purchase_style" + i);
			Product style = game.purchaseManager.getStyleProduct(i);

			float s = UiFactory.baseWidth / 1.2f;
			float width = UiFactory.viewport.width;
			float h = GameCore.margin / 2;
			float size = s * 0.9f;
			float imageSize = size * 1.25f;
			float labelWidth = width - 2.5f * h - imageSize;
			boolean available = game.purchaseManager.isOwned(style) || game.purchaseManager.hasFullAccess();
			Actor label = ((GameUiFactory) ((GameRoot) game).uiFactory).createLabel(name, labelWidth, 0.9f, true, false);

			// The preview is 0.85 size wide and 1.25 times that high; each thumbnail is a square
			// of 0.95 previewSize.
			float previewSize = 0.85f * size;
			Group preview = new Group();
			preview.transform = false;
			preview.setSize(previewSize, 1.25f * previewSize - previewSize + previewSize);

			float offset = 0.95f * previewSize;
			int x = 0;
			// Six thumbnails are used: frames 1 and 2 of the element folders at indices 1 to 3 of
			// PlayScene.elementNames. Style 0 reads folder/folder, and style i > 0 reads
			// folder(i+1)/folder; e.g. style 2 uses the folder name with 3 appended.
			for (int j = 1; j <= 3; j++) {
				String folder = PlayScene.elementNames.get(j);
				for (int k = 1; k <= 2; k++) {
					Image image = new Image(((GameResources) ((GameRoot) game).resources)
							.findRegion(folder + (i == 0 ? "" : String.valueOf(i + 1)) + "/" + folder, k));
					image.scaling = Scaling.fill;
					image.needsLayout = true;
					float left = x;
					image.setBounds(left, 0, offset, offset);
					preview.addActor(image);
					image.setZIndex(Integer.MAX_VALUE);
					// x advances by previewSize and is truncated at each step; with previewSize
					// 76.5 the left edges are 0, 76, 152, 228, 304 and 380.
					x = (int) (left + previewSize);
				}
			}

			TouchButton styleButton;
			// An owned style's button is created without an action and then given a
			// StyleActivateCall, because that callable needs the button itself to mark it checked.
			if (available) {
				styleButton = ((GameUiFactory) ((GameRoot) game).uiFactory).createSmallButton(
						game.getLocalizedText("styles-activate"), size, null);
				styleButton.action = new StyleActivateCall(this, styleButton, i);
			} else {
				styleButton = ((GameUiFactory) ((GameRoot) game).uiFactory).createSmallButton(
						game.getLocalizedText("styles-buy"), size, new PurchaseTask(this, i));
			}

			// Row height is label + h + preview; with the label at the top and the preview right
			// under it, the preview's y works out to h, leaving that margin at the bottom.
			float rowHeight = label.height + h + preview.height;
			Group actorGroup = new Group();
			actorGroup.transform = false;
			actorGroup.setSize(width, rowHeight);
			actorGroup.userObject = style;

			label.setPosition(0, actorGroup.height - label.height);
			preview.setY(label.y - preview.height);
			styleButton.setPosition(width - imageSize, actorGroup.height - styleButton.height);

			actorGroup.addActor(styleButton);
			actorGroup.addActor(preview);
			actorGroup.addActor(label);
			actorGroup.addActor(((GameUiFactory) ((GameRoot) game).uiFactory).createSeparator());
			rows.put(product, actorGroup);

			// Reads the row back from itemsByProduct, the same map just filled through rows.
			this.entries.add(itemsByProduct.get(product));
		}

		// The last background row and the last style row hide their separator so no line trails a
		// section; the lookup at styles - 1 expects at least one style.
		if (backgrounds > 0) {
			Group subGroup = itemsByProduct.get(game.purchaseManager.getBackgroundProduct(backgrounds - 1));
			subGroup.findActor("SEPERATOR").visible = false;
		}

		Group subGroup = itemsByProduct.get(game.purchaseManager.getStyleProduct(styles - 1));
		subGroup.findActor("SEPERATOR").visible = false;

		Actor[] actors = ((GameUiFactory) ((GameRoot) game).uiFactory).createScrollPane(m, entries);
		scrollPane = (ScrollPane) actors[0];
		stage.root.addActor(scrollPane);
		stage.root.addActor(actors[1]);

		TouchButton cancelButton = ((GameUiFactory) ((GameRoot) game).uiFactory).createCancelButton();
		GameUiFactory buttons = (GameUiFactory) ((GameRoot) game).uiFactory;
		TouchButton purchaseButton;
		// Variant 6 gets an image buy button and other variants a localized text button; both run
		// the factory's purchaseAction.
		if (GameCore.variant == 6) {
			purchaseButton = ((GameUiFactory) ((GameRoot) buttons.core).uiFactory)
					.createImageButton("button_buy", UiFactory.baseWidth, buttons.purchaseAction);
		} else {
			GameCore core = buttons.core;
			purchaseButton = ((GameUiFactory) ((GameRoot) core).uiFactory)
					.createTextButton(core.getLocalizedText("menu_inapppurchases"), buttons.purchaseAction);
		}

		stage.root.addActor(purchaseButton);
		stage.root.addActor(cancelButton);
		UiFactory.arrangeRow(-1, 0, true, true, purchaseButton, cancelButton);

		// pendingStyle and pendingBackground are reset to -1 after being handed to
		// highlightProduct, so a later visit does not reuse them.
		int x = game.highlightProduct(pendingStyle, pendingBackground, scrollPane, itemsByProduct);
		pendingStyle = -1;
		pendingBackground = -1;

		// When highlightProduct returns 0, the pane is laid out and jumped to its end: clamp(100,
		// 0, 1) is 1, so amountY = maxY. Copying the amounts into the visual ones skips the scroll
		// animation, and ResetViewTask runs 0.5 s later.
		if (x == 0) {
			scrollPane.layout();
			scrollPane.amountY = MathUtils.clamp(100, 0, 1) * scrollPane.maxY;
			scrollPane.visualAmountX = scrollPane.amountX;
			scrollPane.visualAmountY = scrollPane.amountY;
			scrollPane.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new ResetViewTask(StyleMenu.this))));
		}

		// Selection is applied last, after all rows exist, from the stored BACKGROUND and IMAGO
		// options.
		selectBackground((Integer) GamePrefs.options.get(GamePrefs.OptionKey.BACKGROUND));
		selectStyle((Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO));
	}

	public void startWithStyle(int styleIndex, int unused) {
		// With -1, no style images are loaded before switching to the game scene.
		if (styleIndex != -1) {
			((GameResources) ((GameRoot) services).resources).loadImago(styleIndex);
		}
		game.changeScene(BaseScene.SceneType.SCENE_GAME, true);
	}

}
