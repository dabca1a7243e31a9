// Stand-in for libGDX's ApplicationListener: a=create, f=resize, d=render, c=pause, e=resume, b=dispose.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    void resume();

    void dispose();
}
