// Stand-in for libGDX's RepeatAction: runs its action count times (-1 = forever), restarting it each time.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RepeatAction extends DelegateAction {
    public static final int FOREVER = -1;
    public int repeatCount, executedCount;
    /**
     * Nothing in this stub sets this; libGDX's finish() sets it to stop after the current run.
     */
    private boolean finished;

    @Override protected boolean delegate(float delta) {
        if (executedCount == repeatCount) return true;
        if (action.act(delta)) {
            if (finished) return true;
            if (repeatCount > 0) executedCount++;
            if (executedCount == repeatCount) return true;
            if (action != null) action.restart();
        }
        return false;
    }

    @Override public void restart() {
        super.restart();
        executedCount = 0;
        finished = false;
    }
}
