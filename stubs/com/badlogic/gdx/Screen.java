// Stand-in for libGDX's Screen: render(delta) renders it.
package com.badlogic.gdx;

public interface Screen {
    void render(float delta);
}
