// Stand-in for libGDX's AndroidApplicationConfiguration: the backend needs none of its options.
package com.badlogic.gdx.backends.android;

/**
 * Empty; libGDX's holds options.
 */
public class AndroidApplicationConfiguration {
}
