// Stand-in for libGDX's SpriteDrawable (t1.l_2): a sprite, sized by the sprite.
package t1;

public class l_2 extends b_2 {
    public w0.m_2 sprite;

    public l_2(w0.m_2 sprite) {
        this.sprite = sprite;
        minWidth = sprite.width;
        minHeight = sprite.height;
    }

    @Override public void draw(w0.a_2 batch, float x, float y, float width, float height) {
        if (batch != null) batch.draw(sprite, x, y, width, height);
    }
}
