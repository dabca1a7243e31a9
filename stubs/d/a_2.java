// Stand-in for libGDX's Gdx statics (d.a_2): app, graphics, input, files, net and the GL handles.
package d;

public class a_2 {
    public static n0.b_2 o;
    public static n0.e_2 p;
    public static n0.f_2 r;
    public static s0.Files s;
    public static n0.k_2 t;
    public static v0.f_2 u;
    public static v0.f_2 v;
    public static v0.f_2 w;
}
