/*
 * Places a shadow image of the given size centred on a point of a circle around the screen centre.
 * The circle's radius is 20 margins, and each angle step turns the point by 36 degrees. Each run
 * advances the animation frame, picks the matching region for the text key, and resets tint, scale
 * and rotation.
 */
package app.game2;

import app.game.ShadowImage;
import app.game.GameCore;
import app.game.SvgColors;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

public class OrbitMover implements Runnable {
   public int frame;
   public final int angle;
   public final ShadowImage node;
   public final float size;
   public final String text;

   public OrbitMover(GameBoardController controller, int frame, int angle, ShadowImage node, float size, String text) {
      this.frame = frame;
      this.angle = angle;
      this.node = node;
      this.size = size;
      this.text = text;
   }

   public void run() {
      // The frame is counted up before the region lookup, so the first run uses the constructor
      // value plus one.
      ++this.frame;
      // With margin 10 the radius is 200; angle 1 gives 36 degrees, so the offset is about (161.8,
      // 117.6) from the centre.
      float offsetX = MathUtils.cosDeg(36.0F * (float)this.angle) * GameCore.margin * 20.0F;
      float offsetY = MathUtils.sinDeg(36.0F * (float)this.angle) * GameCore.margin * 20.0F;
      float centerX = offsetX + GameCore.screenWidth / 2.0F;
      float centerY = offsetY + GameCore.screenHeight / 2.0F;
      // setPosition sets the lower-left corner, so half the size is subtracted to centre the node
      // on the point.
      this.node.setPosition(centerX - this.size / 2.0F, centerY - this.size / 2.0F);
      Color tint = SvgColors.transparentBlack;
      this.node.color.set(tint);
      this.node.setDrawable(((GameResources)GameRoot.SingletonHolder.instance.resources).getRegion(this.text, this.frame));
      this.node.setScale(2.0F);
      this.node.setRotation(0.0F);
   }
}
