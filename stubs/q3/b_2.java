// Stand-in for Play services' sign-in client builder (q3.b_2): the builder q3.c_2.a holds; nothing asks it for a client.
package q3;

public final class b_2 extends v2.a_2.a_3<r3.a_2, a_2> {
}
