// Stand-in for libGDX's GL20: the GL calls the code makes.
package com.badlogic.gdx.graphics;

/**
 * Only three of libGDX's many methods.
 */
public interface GL20 {
    /** glClearColor */
    void glClearColor(float red, float green, float blue, float alpha);

    /** glClear */
    void glClear(int mask);

    /** glUniform4f */
    void glUniform4f(int location, float x, float y, float z, float w);
}
