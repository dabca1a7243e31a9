// Stand-in for libGDX's Image under a second readable name (widget.ColorRect): the same class as ui.ColorRect.
package widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ColorRect extends ui.ColorRect {
    public ColorRect(TextureRegion region) { super(region); }
    public ColorRect(graphics.Atlas.ButtonStyle region) { super(region); }
}
