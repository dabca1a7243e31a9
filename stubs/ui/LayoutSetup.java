// Stand-in for the engine's layout-setup base class that the game's PlayfieldLayout extends; it holds no state.
package ui;

public class LayoutSetup {
    public LayoutSetup() {}
}
