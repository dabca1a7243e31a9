// Stand-in for libGDX's Group (q1.e_2): the same class as scene.Group, under the name most of the code uses.
package com.badlogic.gdx.scenes.scene2d;

public class Group extends scene.Group {
    public Group() {}
}
