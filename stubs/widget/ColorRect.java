// Stand-in for libGDX's Image under a second readable name (widget.ColorRect): the same class as ui.ColorRect.
package widget;

public class ColorRect extends ui.ColorRect {
    public ColorRect(graphics.Context region) { super(region); }
    public ColorRect(graphics.Atlas.ButtonStyle region) { super(region); }
}
