// Stand-in for libGDX's SpriteDrawable (t1.l_2): a sprite, sized by the sprite.
package t1;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class l_2 extends b_2 {
    public Sprite sprite;

    public l_2(Sprite sprite) {
        this.sprite = sprite;
        minWidth = sprite.width;
        minHeight = sprite.height;
    }

    @Override public void draw(Batch batch, float x, float y, float width, float height) {
        if (batch != null) batch.draw(sprite, x, y, width, height);
    }
}
