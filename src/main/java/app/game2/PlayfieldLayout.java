/*
 * Derives the shared static layout sizes from the core margin, screen size and safe insets. It
 * sets button margins, content and viewport bounds, banner bounds, the menu button corner and the
 * playfield cell size. Later values depend on earlier ones, so the order of assignments matters.
 */
package app.game2;

import app.game.GameController;
import app.game.GameCore;
import app.game.UiFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import support.UnboxedEnums;
import ui.LayoutSetup;

public class PlayfieldLayout extends LayoutSetup {
	public static float cellSize = 0.0F;
	public Vector2 menuButtonPos;

	 public void layout() {
	   UiFactory.margin = GameCore.margin * 7.0F;
	   UiFactory.scrollButtonSize = GameCore.margin * 1.5F;
	   // Variant ordinal 1 uses a 6-margin button margin instead of 7; ordinal 5 sets the scroll
	   // button size to 1.5 margins.
	   switch(UnboxedEnums.ordinal(GameCore.variant)) {
	   case 1:
	      UiFactory.margin = GameCore.margin * 6.0F;
	      break;
	   case 5:
	      UiFactory.scrollButtonSize = GameCore.margin * 1.5F;
	   }

	   UiFactory.baseWidth = UiFactory.margin / 1.8F;
	   UiFactory.sideInset = GameCore.margin * 2.0F;
	   UiFactory.contentBounds.set(UiFactory.sideInset + GameCore.insetLeft, GameCore.insetBottom, GameCore.safeWidth - 1.25F * UiFactory.sideInset, GameCore.safeHeight);
	   // The viewport is narrower than the content by the scroll button size.
	   UiFactory.viewport.set(0.0F, 0.0F, UiFactory.contentBounds.width - UiFactory.scrollButtonSize, UiFactory.contentBounds.height);
	   GameCore.bannerBounds.set((float)GameCore.insetLeft, (float)GameCore.insetBottom, GameCore.safeWidth, ((GameController) Gdx.app.getApplicationListener()).getCore().getStage(GameCore.safeWidth));
	   // The two half widths add to the full screen width, so the button sits one base width plus
	   // half a margin in from the right edge.
	   this.menuButtonPos = new Vector2(GameCore.screenWidth / 2.0F + GameCore.screenWidth / 2.0F - UiFactory.baseWidth - GameCore.margin / 2.0F, GameCore.screenHeight - UiFactory.baseWidth - (float)GameCore.insetTop);
	   // Cells fit a grid 6 wide and 10 high; on a 600x1200 screen with margin 10, no insets and
	   // 100 reserved, width gives 100 and height about 105.3, so the cell size is 100.
	   cellSize = (float)Math.min(GameCore.screenWidth / 6.0F, (GameCore.screenHeight - GameCore.insetBottom - (float)GameCore.insetTop - (float)GameRoot.SingletonHolder.instance.getReservedHeight() - UiFactory.margin / 1.5F) / 10.0F);
	}
}
