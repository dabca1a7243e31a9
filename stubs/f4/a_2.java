// Stand-in for the engine's layout-setup base class (f4.a_2) that the game's PlayfieldLayout extends; it holds no state.
package f4;

public class a_2 {
    public a_2() {}
}
