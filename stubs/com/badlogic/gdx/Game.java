// Stand-in for libGDX's Game: an ApplicationListener that renders its current Screen.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidGraphics;

public abstract class Game implements ApplicationListener {
    public Screen screen;

    /**
     * Empty here; libGDX's Game forwards these calls to its screen.
     */
    @Override
    public void dispose() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.render(((AndroidGraphics) Gdx.graphics).deltaTime);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
    }
}
