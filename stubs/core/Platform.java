// Stand-in for libGDX's Gdx statics under a readable name: app and files, set by the backend with d.a_2's.
package core;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;

public class Platform {
    public static Application app;
    public static Files files;
}
