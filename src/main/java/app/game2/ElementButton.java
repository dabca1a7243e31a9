/*
 * A round icon button of the element bar with a glow image as its child. The click handler built
 * in the constructor either selects this element's tiers (state 3, only this button highlighted,
 * grid opened or refreshed) or, in land mode, pulses the button and focuses the host's element
 * panel. updateAnimation reads the static state and the collected flag to fade, scale and rotate
 * the button, and moveAlongPath flies the glow along a curve. Because state is static, the latest
 * constructor or click sets it for every button.
 */
package app.game2;

import java.util.concurrent.Callable;

import app.game.BezierAction;
import app.game.ShadowImage;
import app.game.GameCore;
import app.game.IconButton;
import app.game.UiFactory;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.math.Bezier;

/**
 * One round button per index. The shared static state picks which branch updateAnimation takes for
 * every instance.
 */
public class ElementButton {
   /**
    * 0–4 for the menu buttons and 5 for the hidden extra one; index 5 selects extraButton in the
    * click handler and hides the button in updateAnimation.
    */
   public final int index;
   /**
    * The radius given to the IconButton, also used as the glow's width and height.
    */
   public final float size;
   public final float homeX;
   /**
    * When true the button rests at rotation 0 and state 1 pulses it; when false it rests at -90
    * and its glow fades out.
    */
   public boolean collected = false;
   /**
    * A click sets it for exactly one button; in state 3 it chooses between scale 1.25 and 0.8.
    */
   public boolean highlighted = false;
   public final Group button;
   /**
    * Child of button, starting transparent; moveAlongPath fades it in and state 1 fades it out
    * when not collected.
    */
   public final ShadowImage glow;
   /**
    * Shared by all instances. The constructor sets 1, a click sets 3 or 2, and updateAnimation
    * only branches on 1 and 3.
    */
   public static int state;


   public ElementButton(final ElementBar scene, final int index, float radius, float spacingStep) {
      // Building any actor resets the shared state to 1, including for actors that already exist.
      state = 1;
      this.index = index;
      this.size = radius;
      // Example: index 3 with spacingStep 40 gives 120.
      this.homeX = (float)index * spacingStep;
      GameCore root = GameRoot.SingletonHolder.instance;
      UiFactory ui = (GameUiFactory)root.uiFactory;
      // Image numbers are one-based: index 0 loads image 1.
      TextureAtlas.AtlasRegion buttonImage = ((GameResources)root.resources).getButtonImage(20, index + 1);
      Callable onClick = new Callable() {
         public Object call() {
            // Nothing happens unless all three checks pass. The callable returns true either way.
            if(ElementButton.this.button.visible && (scene.host.inputActive || scene.tiersShown) && !scene.host.controller.isBusy(false)) {
               // Outside land mode the click selects this element's tiers; in land mode it only
               // pulses the button and focuses the host's element panel.
               if(!scene.host.controller.landMode) {
                  ElementButton.state = 3;

                  // Clears every highlight first so only the clicked button stays highlighted.
                  for(int amount = 0; amount < scene.elementButtons.length; ++amount) {
                     scene.elementButtons[amount].highlighted = false;
                  }

                  scene.elementButtons[index].highlighted = true;
                  scene.resetButtons();
                  // Tiers are one-based: index 0 selects tier 1.
                  scene.tierElement = index + 1;
                  if(scene.tiersShown) {
                     scene.refreshTiers(scene.tierElement, false);
                  } else {
                     scene.showTiers(false);
                  }

                  ((SoundManager)GameRoot.SingletonHolder.instance.audio).playButtonSound();
               } else {
                  // updateAnimation has no branch for state 2, so later resets only re-apply the
                  // rotation.
                  ElementButton.state = 2;
                  ((SoundManager)GameRoot.SingletonHolder.instance.audio).playButtonSound();
                  (index == 5?scene.extraButton:scene.elementButtons[index]).pulse();
                  // PlayScene.elementIds needs an entry for index 5 as well.
                  scene.host.elementPanels.focus(PlayScene.elementIds[index]);
               }
            }

            return Boolean.valueOf(true);
         }
      };
      TextureAtlas.AtlasRegion emptyImage = ui.core.resources.regions.getRegion("nothing", -1);
      this.button = new IconButton(buttonImage, emptyImage, radius, onClick);
      // Starts fully transparent; the state-1 branch of updateAnimation fades it in.
      this.button.setColor(1.0F, 1.0F, 1.0F, 0.0F);
      // collected is still false here, so the button starts at -90.
      this.button.setRotation(this.getRotation());
      this.button.setPosition(spacingStep * (float)index, 0.0F);
      this.button.setOrigin(1);
      this.glow = new ShadowImage(((GameResources)root.resources).regions.getRegion("sun-game", -1));
      this.glow.scaling = Scaling.fill;
      this.glow.needsLayout = true;
      this.glow.setSize(this.size, this.size);
      this.glow.setOrigin(1);
      this.glow.setColor(1.0F, 1.0F, 1.0F, 0.0F);
      this.glow.sampling.smooth = true;
      this.button.addActor(this.glow);
   }

   /**
    * Example: state 1 and not collected clears actions, rotates to -90 and fades the glow out,
    * then fades in and scales to 1; state 3 scales to 1.25 or 0.8; state 2 only rotates.
    */
   public void updateAnimation() {
      // Index 5 skips the state branches, but the rotation step at the end still runs.
      if(this.index == 5) {
         this.button.visible = false;
      } else if(state == 1) {
         if(this.collected) {
            this.moveAlongPath(null);
         } else {
            // Clearing first stops earlier pulses or rotations on the button so they do not
            // compete with the new ones.
            this.button.clearActions();
            this.button.addAction(Actions.rotateTo(this.getRotation(), 0.5F));
            this.glow.addAction(Actions.fadeOut(0.125F));
         }

         this.button.addAction(Actions.parallel(Actions.fadeIn(0.5F), Actions.scaleTo(1.0F, 1.0F, 0.5F)));
      } else if(state == 3) {
         float var1;
         if(this.highlighted) {
            // The highlighted actor gets 1.25 and all others get 0.8, both over 0.25.
            var1 = 1.25F;
         } else {
            var1 = 0.8F;
         }

         this.button.addAction(Actions.scaleTo(var1, var1, 0.25F));
      }

      // Runs for every index and state, including the hidden index 5 and state 2.
      this.button.addAction(Actions.rotateTo(this.getRotation(), 0.5F));
   }

   /**
    * 0 when selected, -90 otherwise.
    */
   public final float getRotation() {
      byte var1;
      if(this.collected) {
         var1 = 0;
      } else {
         var1 = -90;
      }

      return (float)var1;
   }

   /**
    * Scales to 1.1 and back to 1, 0.4 s in all.
    */
   public void pulse() {
      this.button.addAction(Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.2F), Actions.scaleTo(1.0F, 1.0F, 0.2F)));
   }

   /**
    * With a null target only the body pulse runs. Otherwise stage travels a four-point path and
    * then the body rotates.
    */
   public final void moveAlongPath(Vector2 target) {
      // Only the button's actions are cleared; the glow keeps any running actions alongside the
      // new fade-in.
      this.button.clearActions();
      this.glow.addAction(Actions.fadeIn(0.16666667F));
      Actor actor;
      SequenceAction action;
      if(target != null) {
         Vector2 stagePosition = new Vector2();
         // Stage position of the glow's local origin, the point the flight ends at.
         this.glow.localToStageCoordinates(stagePosition);
         // The middle points sit a quarter and half of the way from target to stage. Example:
         // stage p 400, target p 0 gives step 100, so the points are at 100 and 200.
         float step = (stagePosition.y - target.y) / 4.0F;
         // swing to a random side of the straight line
         float swing = GameCore.margin * 20.0F * (float)(MathUtils.random.nextInt() >> 31 | 1);
         // The two middle control points lie on opposite sides of the straight line, giving an
         // S-shaped cubic curve from the target to the glow's own position.
         Vector2[] points = new Vector2[]{
               new Vector2(target.x, target.y),
               new Vector2(target.x - swing, target.y + step),
               new Vector2(swing + target.x, step * 2.0F + target.y),
               new Vector2(stagePosition.x, stagePosition.y)};

         // Converted in place into the glow parent's coordinates, the space setPosition uses.
         for(int i = 0; i < 4; ++i) {
            this.glow.parent.stageToLocalCoordinates(points[i]);
         }

         // Places stage at the first path point, offset by half of width and height, before the move
         // starts.
         this.glow.setPosition(points[0].x - this.glow.width / 2.0F, points[0].y - this.glow.height / 2.0F);
         Bezier path = new Bezier(points);
         Interpolation interpolation = Interpolation.pow2In;
         BezierAction move = Actions.action(BezierAction.class);
         move.curve = path;
         move.duration = 1.0F;
         move.interpolation = interpolation;
         // The flight and the scale to 1 both take 1 s.
         this.glow.addAction(Actions.parallel(move, Actions.scaleTo(1.0F, 1.0F, 1.0F)));
         actor = this.button;
         // The button waits out the glow's 1 s flight before turning to its resting rotation.
         action = Actions.sequence(Actions.delay(1.0F), Actions.rotateTo(this.getRotation(), 0.5F));
      } else {
         actor = this.button;
         // Without a target only the button pulses, as pulse() does, after its actions were
         // cleared above.
         action = Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.2F), Actions.scaleTo(1.0F, 1.0F, 0.2F));
      }

      actor.addAction(action);
   }

   /** Selects the button: it flies in from the given stage point, or only pulses with null. */
   public final void activate(Vector2 target) {
      this.moveAlongPath(target);
   }
}
