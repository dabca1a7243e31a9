// Stand-in for libGDX's scene2d Event: the target, the actor whose listeners run, and the stop/handle flags.
package com.badlogic.gdx.scenes.scene2d;

public class Event {
    /**
     * Public here; libGDX keeps Event's fields private behind getters and setters.
     */
    public Stage stage;
    public Actor targetActor;
    public Actor listenerActor;
    public boolean bubbles = true;
    public boolean handled;
    public boolean stopped;
    public boolean cancelled;

    public void handle() { handled = true; }
}
