// Stand-in for libGDX's ChangeListener: changed(event, actor), called for a ChangeEvent.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class ChangeListener implements EventListener {
    @Override public boolean handle(Event event) {
        if (!(event instanceof ChangeEvent)) return false;
        changed((ChangeEvent) event, event.targetActor);
        return false;
    }

    public abstract void changed(ChangeEvent event, Actor actor);

    // ChangeEvent
    public static class ChangeEvent extends Event {}
}
