// Stand-in for libGDX's scene2d EventListener.
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    // handle(event): true when the event was handled.
    boolean handle(Event event);
}
