// Stand-in for libGDX's Disposable (u1.h_2): a() = dispose.
package u1;

public interface h_2 {
    void a();
}
