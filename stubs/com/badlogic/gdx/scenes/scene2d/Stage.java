// Stand-in for libGDX's Stage (q1.h_2): the same class as scene.Stage, under the name most of the code uses.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class Stage extends scene.Stage {
    public Stage(ScreenViewport viewport, SpriteBatch batch) { super(viewport, batch); }
}
