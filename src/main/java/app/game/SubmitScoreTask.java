package app.game;

import java.util.concurrent.Callable;

public class SubmitScoreTask implements Callable<Boolean> {
    public SubmitScoreTask(ScoreScene owner) {
        this.owner = owner;
    }

    public final ScoreScene owner;

    @Override
    public Boolean call() {
        owner.showActors(owner.okButtons);
        owner.backButtons.K();
        owner.backButtons.j0(1.0f);
        String leaderBoard = owner.gameState.getLocalizedText("score_name");
        // The previous name is kept before it may be overwritten, and is sent with the request.
        String oldName = GamePrefs.playerName;
        // When d.a_2.o.a() returns 2 no name request is posted.
        if (d.a_2.o.a() == 2) {
            // Use a fixed name instead of asking for one
            GamePrefs.playerName = "LEM";
            owner.showNameEntry();
            owner.showScoreText();
        } else {
            n0.f_2 api = d.a_2.r;
            s0.w_2 androidApi = (s0.w_2) api;
            // Posts a request with the leaderboard name, the previous name and owner.nameCallback
            // to androidApi.L.
            androidApi.L.post(new s0.x_2(androidApi, leaderBoard, 1, "", oldName, owner.nameCallback));
        }
        return false;
    }
}
