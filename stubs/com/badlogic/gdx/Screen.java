// Stand-in for libGDX's Screen: a(delta) renders it.
package com.badlogic.gdx;

public interface Screen {
    void render(float delta);
}
