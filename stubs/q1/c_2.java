// Stand-in for libGDX's scene2d Event (q1.c_2): the target, the actor whose listeners run, and the stop/handle flags.
package q1;

public class c_2 {
    public h_2 stage;
    public b_2 targetActor;
    public b_2 listenerActor;
    public boolean bubbles = true;
    public boolean handled;
    public boolean stopped;
    public boolean cancelled;

    public void handle() { handled = true; }
}
