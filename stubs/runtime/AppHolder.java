// Stand-in for libGDX's Gdx statics under a readable name: app, input (display) and net (network), set with d.a_2's.
package runtime;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Net;

public class AppHolder {
    public static Application app;
    public static backend.Display display;
    public static Net network;
}
