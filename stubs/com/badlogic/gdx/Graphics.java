// Stand-in for libGDX's Graphics interface (Gdx.graphics); the backend's AndroidGraphics holds the values.
package com.badlogic.gdx;

public interface Graphics {
}
