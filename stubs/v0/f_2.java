// Stand-in for libGDX's GL20 (v0.f_2): the GL calls the code makes.
package v0;

public interface f_2 {
    /** glClearColor */
    void j(float red, float green, float blue, float alpha);

    /** glClear */
    void c0(int mask);

    /** glUniform4f */
    void b(int location, float x, float y, float z, float w);
}
