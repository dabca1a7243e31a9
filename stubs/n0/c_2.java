// Stand-in for libGDX's ApplicationListener: a=create, f=resize, d=render, c=pause, e=resume, b=dispose.
package n0;

public interface c_2 {
    void a();

    void f(int width, int height);

    void d();

    void c();

    void e();

    void b();
}
