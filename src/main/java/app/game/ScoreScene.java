/*
 * Runs the score-checking scene: it finds the score's place in the local highscore table, asks a
 * score server for country and global ranks, and shows them. It also lets the player set a name
 * and send the score online. Control runs from updateBackEnabled to requestRank, then through
 * rankCallback to showScoreText; submitScore then posts the score and saveCallback ends in
 * showResult or showError. Network replies arrive on another thread and are reposted with
 * Gdx.app.postRunnable, while Android text panel changes go through runOnUiThread. The state code
 * and the four rank fields, with -1 meaning unknown, are shared by all of these steps.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.backends.android.AndroidInput;
import backend.DisplayTask;
import com.badlogic.gdx.backends.android.AndroidNet;
import strings.StringBuilders;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.net.NetJavaImpl.HttpClientResponse;
import lines.Lines;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Input.TextInputListener;
import app.game2.AchievementTracker;
import app.game2.DialogBox;
import app.game2.GameRoot;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import support.UnboxedEnums;
import text.Strings;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import utils.Formatter;

public abstract class ScoreScene extends BaseScene {
   /**
    * Score being checked; static, so it is set before this scene runs and read by every rank and
    * submit step.
    */
   public static int currentScore;

   /**
    * 1-based position in the local highscore table, or -1 when the score beats no entry.
    */
   public int localPosition;
   /**
    * The four server ranks use -1 for unknown; requestRank resets them and rankCallback fills them
    * from the server reply.
    */
   public int countryRankUniversal;
   public int globalRankUniversal;
   public int countryRankVersion;
   public int globalRankVersion;

   /**
    * Set just before changeScene cancels the request, so the listeners' cancelled() callbacks stay
    * silent instead of showing an error.
    */
   public boolean cancelled = false;
   /**
    * Six times GameCore.margin; used as the height of the text panel area laid out under the
    * position label.
    */
   public final float margin;
   public TextLabel infoLabel;
   public TextLabel positionLabel;
   public ToggleButton yesButton;
   public ToggleButton noButton;
   public ToggleButton saveButton;
   public ToggleButton changeNameButton;
   public ToggleButton newGameButton;
   public ToggleButton highscoresButton;
   public TouchButton menuButton;
   public final Array<TouchButton> buttons;
   public final HttpResponseListener rankCallback;
   public final HttpResponseListener saveCallback;
   public final TextInputListener nameCallback;
   /**
    * Progress code: 1 after construction, 3 while ranks are requested, 2 once they arrive, 4 while
    * a score is sent, 5 when finished. showResult shows the online hint only when it sees 4.
    */
   public int state;
   /**
    * Latest request, kept so changeScene can cancel it.
    */
   public HttpRequest request;

   @Override
   public void updateBackEnabled() {
      super.updateBackEnabled();
      ScoreScene parentScene = this;
      int currentScoreValue = currentScore;

      // Takes the first entry the current score beats, with position = index + 1. For example,
      // scores 500, 300, 100 and a current 350 stop at index 1, giving position 2. A tie doesn't
      // count as beating.
      for(int ix = 0; ix < parentScene.services.highscores.entries.size; ++ix) {
         int poolScore = ((HighscoreTable.HighscoreEntry)parentScene.services.highscores.entries.get(ix)).score;
         if (currentScoreValue > poolScore) {
            this.localPosition = ix + 1;
            this.requestRank();
            return;
         }
      }

      // No entry beaten: -1 keeps the local rank line out of the score text.
      this.localPosition = -1;
      this.requestRank();
   }

   public void showScoreButtons() {
      UiFactory.layoutRow(-1.0F, 0.0f, true, true, this.changeNameButton, this.menuButton);
      this.changeNameButton.clearActions();
      // clearActions first so repeated calls don't stack loops. The button then pulses forever:
      // 0.3 s up to 1.1 scale, then 0.3 s back to 1.0.
      this.changeNameButton.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.1F, 1.1F, 0.3F, Interpolation.sine), Actions.scaleTo(1.0F, 1.0F, 0.3F, Interpolation.pow2Out))));
   }

   public final void setLayoutRow(TouchButton... buttons) {
      UiFactory.layoutRow(-1.0F, 0.0F, true, true, buttons);
   }

   // the info label starts with the wait message instead of its placeholder
   public final void updateLayout() {
      this.showWaitMessage();
   }

   // until the start hook asks for the rank, only the menu button shows and no position text
   public final void setupSteps() {
      this.positionLabel.setText("");
      this.showButtons(this.menuButton);
   }

   public static boolean isNameValid(ScoreScene scene, String name) {
      // True only when sanitizing the typed name yields the stored player name, the name is
      // non-empty, and it isn't the localized enter_name prompt itself.
      return GamePrefs.playerName.equals(HighscoreTable.sanitizeName(name)) && name.length() != 0 && !name.equals(scene.core.getLocalizedText("enter_name"));
   }

   public static void submitScore(ScoreScene scene) {
      scene.showWaitMessage();
      // Nothing was ranked, so there is nothing to save: skip the server and go straight to the
      // result buttons.
      if (scene.countryRankUniversal == -1 && scene.globalRankUniversal == -1 && scene.countryRankVersion == -1 && scene.globalRankVersion == -1) {
         scene.showResult(false);
      } else {
         // State 4 makes the later showResult add the online hint.
         scene.state = 4;
         String scoreText = Integer.toString(currentScore);
         // Field b carries GameCore.md5 of the score text with a fixed suffix, sent next to the
         // score in field a.
         String md5value = GameCore.md5(scoreText + "et");
         String playerName = GamePrefs.playerName;
         String country = scene.services.countryInfo.countryCode;
         String versionCode = getVersionCode();
         String globalUniversal = Integer.toString(scene.globalRankUniversal);
         String countryUniversal = Integer.toString(scene.countryRankUniversal);
         String globalVersion = Integer.toString(scene.globalRankVersion);
         String countryVersion = Integer.toString(scene.countryRankVersion);

         String platformTag;
         // Platform tag from Gdx.app.getType(): type 1 gives a, type 6 gives i, and any other type
         // gives b.
         if (Gdx.app.getType() == 1) {
            platformTag = "a";
         } else if (Gdx.app.getType() == 6) {
            platformTag = "i";
         } else {
            platformTag = "b";
         }

         String scoreApiUrl;
         // GameCore.variant picks the server endpoint; variants 8, 10 and 7 have their own, and
         // all others share one.
         if (GameCore.variant == 8) {
            scoreApiUrl = "https://www.score-server-one.example/animal-kingdom/pointsv3/set_score.php";
         } else if (GameCore.variant == 10) {
            scoreApiUrl = "https://www.score-server-one.example/swissxplosion/points/set_score.php";
         } else if (GameCore.variant == 7) {
            scoreApiUrl = "https://www.score-server-two.example/shuffle/shuffle_pointsv3/set_score.php";
         } else {
            scoreApiUrl = "https://www.score-server-two.example/pointsv3/set_score.php";
         }

         HttpRequest req = new HttpRequest("POST");
         scene.request = req;
         scene.request.url = scoreApiUrl;
         HttpRequest requestItem = scene.request;
         StringBuilder sb = new StringBuilder();
         // Form body keys: a score, b hash, d name, l country, s platform, v version code, p and
         // pc the universal global and country ranks, pv and pcv the version ranks.
         sb.append("a=").append(scoreText).append("&b=").append(md5value).append("&d=");
         Strings.appendPairs(sb, playerName, "&l=", country, "&s=");
         Strings.appendPairs(sb, platformTag, "&v=", versionCode, "&p=");
         Strings.appendPairs(sb, globalUniversal, "&pc=", countryUniversal, "&pv=");
         Strings.appendPairs(sb, globalVersion, "&pcv=", countryVersion, "");
         String body = sb.append("").toString();
         requestItem.content = body;
         scene.request.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
         // timeOut is in milliseconds, so the send waits up to ten seconds.
         scene.request.timeOut = 10000;
         ((AndroidNet)Gdx.net).sendHttpRequest(scene.request, scene.saveCallback);
      }
   }

   public static void showError(ScoreScene scene, String errorCode) {
      // The server rejected the name. The name is reduced to letters and digits and cut to 20
      // characters, and the name panel is hidden. A dialog tagged NAMEERROR is then shown, and its
      // OK comes back through onNotice.
      if (errorCode.equals("noname")) {
         GamePrefs.playerName = GamePrefs.playerName.replaceAll("[^0-9a-zA-Z]", "");
         if (GamePrefs.playerName.length() > 20) {
            GamePrefs.playerName = GamePrefs.playerName.substring(0, 20);
         }

         ((TextPanel)scene.core.textPanel).activity.runOnUiThread(new HideViewTask((TextPanel)scene.core.textPanel));
         scene.showScoreButtons();
         UiFactory.layoutRow(-1.0F, 0.0f, true, true, scene.changeNameButton, scene.menuButton);
         DialogBox dialog = (DialogBox)((GameRoot)scene.services).dialog;
         dialog.showMessage("error_name", -1.0F, -1.0F, -1.0F, 2, new String[]{"NAMEERROR"}, false, true, "", 1.0F);
      } else if (errorCode.equals("nok")) {
         // nok reports a data error. Any other code, including the empty one used for failures,
         // shows the score error. Both offer yes, no and menu buttons.
         String error = StringBuilders.startWith("\n").append(scene.core.getLocalizedText("load_error_data")).toString();
         scene.infoLabel.setText(error);
         scene.showButtons(scene.yesButton, scene.noButton, scene.menuButton);
      } else {
         String error = StringBuilders.startWith("\n").append(scene.core.getLocalizedText("load_error_score")).toString();
         scene.infoLabel.setText(error);
         scene.showButtons(scene.yesButton, scene.noButton, scene.menuButton);
      }

   }

   @Override
   public void changeScene(SceneType newScene) {
      // Flag before cancelling so the listener's cancelled() callback ignores this cancel instead
      // of reporting an error.
      if (this.request != null) {
         this.cancelled = true;
         ((AndroidNet)Gdx.net).cancelHttpRequest(this.request);
      }

      ((TextPanel)this.core.textPanel).activity.runOnUiThread(new FadeOutTask((TextPanel)this.core.textPanel));
      AndroidInput display = (AndroidInput)Gdx.input;
      display.handle.post(new DisplayTask(display, false, 1));
      super.changeScene(newScene);
   }

   public final void requestRank() {
      // Only the menu button is offered while waiting. All four server ranks go back to -1 so
      // values from an earlier request can't reach the text.
      this.showWaitMessage();
      this.showButtons(this.menuButton);
      this.state = 3;
      this.countryRankUniversal = -1;
      this.globalRankUniversal = -1;
      this.globalRankVersion = -1;
      this.countryRankVersion = -1;
      // Scores below 1000 are never sent. For example, 999 shows only the local rank, if any, and
      // then the result buttons.
      if (currentScore < 1000) {
         this.showScoreText();
         this.showResult(false);
      } else {
         String scoreText = Integer.toString(currentScore);
         String country = this.services.countryInfo.countryCode;
         String versionCode = getVersionCode();
         String achievementScore = Formatter.format(((AchievementTracker)((GameRoot)this.core).achievements).getScore(), true);
         // An empty player name is sent as noname.
         String playerName = GamePrefs.playerName.isEmpty() ? "noname" : GamePrefs.playerName;
         String scoreApiUrl;
         // Same variant-to-endpoint choice as submitScore, but for the position lookup.
         if (GameCore.variant == 8) {
            scoreApiUrl = "https://www.score-server-one.example/animal-kingdom/pointsv3/score-get-position.php";
         } else if (GameCore.variant == 10) {
            scoreApiUrl = "https://www.score-server-one.example/swissxplosion/points/score-get-position.php";
         } else if (GameCore.variant == 7) {
            scoreApiUrl = "https://www.score-server-two.example/shuffle/shuffle_pointsv3/score-get-position.php";
         } else {
            scoreApiUrl = "https://www.score-server-two.example/pointsv3/score-get-position.php";
         }

         this.request = new HttpRequest("POST");
         this.request.url = scoreApiUrl;
         HttpRequest requestItem = this.request;
         StringBuilder sb = new StringBuilder();
         // Body keys: a score, l country, v version code, d name, ac the formatted achievement
         // score.
         sb.append("a=").append(scoreText).append("&l=").append(country).append("&v=");
         Strings.appendPairs(sb, versionCode, "&d=", playerName, "&ac=");
         String body = sb.append(achievementScore).toString();
         requestItem.content = body;
         this.request.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
         this.request.timeOut = 10000;
         ((AndroidNet)Gdx.net).sendHttpRequest(this.request, this.rankCallback);
      }
   }

   public final void showNameEntry() {
      // score_noposition, with its $POINTS$ placeholder and line breaks removed, becomes the
      // position text.
      this.positionLabel.setText(this.core.getLocalizedText("score_noposition").replace("$POINTS$", "").replace("\n", ""));
      // The text panel is placed at the position label's x, y and width, with margin as height.
      // Every view change below goes through runOnUiThread because Android views must be changed
      // on the UI thread.
      Rectangle positionCorner = new Rectangle(this.positionLabel.x, this.positionLabel.y, this.positionLabel.width, this.margin);
      ((TextPanel)this.core.textPanel).activity.runOnUiThread(new LayoutPositionTask((TextPanel)this.core.textPanel, positionCorner));
      // Text size is twice GameCore.margin; the panel then shows the formatted score above the
      // player name.
      float textSize = GameCore.margin * 2.0F;
      ((TextPanel)this.core.textPanel).activity.runOnUiThread(new TextSizeTask((TextPanel)this.core.textPanel, textSize));
      String scoreAndName = GameCore.formatNumber(currentScore) + '\n' + GamePrefs.playerName;
      ((TextPanel)this.core.textPanel).activity.runOnUiThread(new TextUpdateTask((TextPanel)this.core.textPanel, scoreAndName));
      ((TextPanel)this.core.textPanel).activity.runOnUiThread(new ShowViewTask((TextPanel)this.core.textPanel));
   }

   // the entered name is shown in the text panel
   public final void updateNameField() {
      this.showNameEntry();
   }

   // an accepted name brings back the score text and its save button
   public final void acceptName() {
      this.showScoreText();
   }

   public final void showScoreText() {
      // Any rank other than -1 produces a line; if all five are -1, the scene goes straight to the
      // result.
      int localRank = this.localPosition;
      int countryUniversal = this.countryRankUniversal;
      int globalUniversal = this.globalRankUniversal;
      int countryVersion = this.countryRankVersion;
      int globalVersion = this.globalRankVersion;
      StringBuilder sb = new StringBuilder();
      if (localRank != -1 || countryUniversal != -1 || globalUniversal != -1 || countryVersion != -1 || globalVersion != -1) {
         sb.append("\n");
         sb.append(this.core.getLocalizedText("score_base"));
         sb.append("\n");
         if (localRank != -1) {
            String localRankString = this.core.getLocalizedText("score_rank_local");
            localRankString = localRankString.replace("$POSITION$", GameCore.formatNumber(localRank));
            sb.append(localRankString);
            sb.append("\n");
         }

         // Version ranks print through String.valueOf, while local and universal ranks use
         // GameCore.formatNumber.
         if (countryVersion != -1) {
            String countryLocalString = this.core.getLocalizedText("score_rank_country_version");
            countryLocalString = countryLocalString.replace("$POSITION$", String.valueOf(countryVersion));
            sb.append(countryLocalString);
            sb.append("\n");
         }

         if (globalVersion != -1) {
            String globalLocalString = this.core.getLocalizedText("score_rank_global_version");
            globalLocalString = globalLocalString.replace("$POSITION$", String.valueOf(globalVersion));
            sb.append(globalLocalString);
            sb.append("\n");
         }

         // The universal header is left out for variant 8, though its universal rank lines still
         // print.
         if (GameCore.variant != 8 && (countryUniversal != -1 || globalUniversal != -1)) {
            sb.append("\n");
            sb.append(this.core.getLocalizedText("score_base_universal"));
            sb.append("\n");
         }

         if (countryUniversal != -1) {
            String countryUniversalString = this.core.getLocalizedText("score_rank_country");
            countryUniversalString = countryUniversalString.replace("$POSITION$", GameCore.formatNumber(countryUniversal));
            sb.append(countryUniversalString);
            sb.append("\n");
         }

         if (globalUniversal != -1) {
            String globalUniversalString = this.core.getLocalizedText("score_rank_global");
            globalUniversalString = globalUniversalString.replace("$POSITION$", GameCore.formatNumber(globalUniversal));
            sb.append(globalUniversalString);
            sb.append("\n");
         }

         // With no name yet, prompt for one and pulse the change-name button; otherwise offer
         // change name, save and menu.
         if (GamePrefs.playerName.isEmpty()) {
            sb.append("\n");
            sb.append(this.core.getLocalizedText("enter_name"));
            this.showScoreButtons();
         } else {
            this.showButtons(this.changeNameButton, this.saveButton, this.menuButton);
         }
      } else {
         // Nothing ranked: state 5 and the result path. The label is then set to empty text until
         // showResult's delayed step fills it.
         this.state = 5;
         this.showButtons(this.menuButton);
         this.showResult(false);
      }

      String msg = sb.toString();
      this.infoLabel.setText(msg);
   }

   public void showResult(boolean saved) {
      // Nothing happens unless backEnabled is set.
      if (this.backEnabled) {
         this.showWaitMessage();
         this.showButtons(this.menuButton);
         Stage stage = this.stage;
         // A saved score waits 2 s so the wait message stays visible; other results wait 0.5 s.
         // The step runs as an action on the stage root, so it fires in the render loop.
         float delay = saved ? 2.0F : 0.5F;
         final ScoreScene scene = this;
         Action t = Actions.delay(delay, Actions.run(new Runnable() {
            @Override
            public void run() {
               String message = "";
               // Only a send from submitScore leaves the state at 4, so only then does the online
               // hint appear. The state becomes 5 either way.
               if (scene.state == 4) {
                  message = Lines.start("", "\n").append(scene.core.getLocalizedText("online_hint")).toString();
               }

               scene.state = 5;
               scene.showButtons(scene.newGameButton, scene.highscoresButton, scene.menuButton);
               scene.infoLabel.setText(message);
            }
         }));
         stage.root.addAction(t);
      }
   }

   public void showButtons(TouchButton... visible) {
      // Hide every registered button, force the menu button on, then lay out the requested ones in
      // a row.
      Array.ArrayIterator<TouchButton> iterator = this.buttons.iterator();

      TouchButton b;
      while(iterator.hasNext()) {
         b = iterator.next();
         b.visible = false;
      }

      this.menuButton.visible = true;
      UiFactory.layoutRow(-1.0F, 0.0f, true, true, visible);
   }

   public static String getVersionCode() {
      // Maps the ordinal of GameCore.variant to a code: 0 gives 10, 1 gives 11, and so on up to 5
      // giving 15; anything else gives 99.
      int resolvedLanguageId = UnboxedEnums.ordinal(GameCore.variant);
      return resolvedLanguageId != 0 ? (resolvedLanguageId != 1 ? (resolvedLanguageId != 2 ? (resolvedLanguageId != 3 ? (resolvedLanguageId != 4 ? (resolvedLanguageId != 5 ? "99" : "15") : "14") : "13") : "12") : "11") : "10";
   }

   public final void showWaitMessage() {
      String waitMessage = StringBuilders.startWith("\n\n").append(this.core.getLocalizedText("please_wait")).toString();
      this.infoLabel.setText(waitMessage);
   }

   @Override
   public void onNotice(String text) {
      // OK on the NAMEERROR dialog from showError reopens the name panel.
      if (text.equals("NAMEERROR#OK")) {
         this.showNameEntry();
      }
   }

   public ScoreScene(GameController game) {
      super(game, SceneType.SCENE_CHECKSCORES);
      this.rankCallback = new HttpResponseListener() {
         @Override
         public void handleHttpResponse(HttpResponse response) {
            // Replies come on a network thread; deliver reposts them to the app's render thread
            // before any scene field is touched.
            this.deliver(((HttpClientResponse)response).getResultAsString());
         }

         @Override
         public void failed(Throwable cause) {
            this.deliver((String)null);
         }

         @Override
         public void cancelled() {
            // A cancel the scene didn't ask for counts as a failure.
            if (!ScoreScene.this.cancelled) {
               this.deliver((String)null);
            }

         }

         public final void deliver(final String data) {
            Gdx.app.postRunnable(new Runnable() {
               @Override
               public void run() {
                  if (data != null) {
                     // The reply is g#c or g#c#gv#cv. For example, 120#15#40#3 gives global 120,
                     // country 15, version global 40 and version country 3. Text that isn't a
                     // number or has too few parts goes to the score error, and fields parsed
                     // before the failure keep their values.
                     String[] parts = data.split("#");

                     try {
                        ScoreScene.this.globalRankUniversal = Integer.parseInt(parts[0]);
                        ScoreScene.this.countryRankUniversal = Integer.parseInt(parts[1]);
                        if (parts.length > 2) {
                           ScoreScene.this.globalRankVersion = Integer.parseInt(parts[2]);
                           ScoreScene.this.countryRankVersion = Integer.parseInt(parts[3]);
                        }

                        ScoreScene.this.state = 2;
                     } catch (Exception e) {
                        ScoreScene.showError(ScoreScene.this, "");
                        return;
                     }

                     ScoreScene.this.showScoreText();
                  } else {
                     ScoreScene.showError(ScoreScene.this, "");
                  }

               }
            });
         }
      };
      this.saveCallback = new HttpResponseListener() {
         @Override
         public void handleHttpResponse(HttpResponse response) {
            this.deliver(((HttpClientResponse)response).getResultAsString());
         }

         @Override
         public void failed(Throwable cause) {
            this.deliver((String)null);
         }

         @Override
         public void cancelled() {
            if (!ScoreScene.this.cancelled) {
               this.deliver((String)null);
            }
         }

         public final void deliver(final String data) {
            Gdx.app.postRunnable(new Runnable() {
               @Override
               public void run() {
                  if (data == null) {
                     ScoreScene.showError(ScoreScene.this, "");
                  } else if (data.equals("ok")) {
                     ScoreScene.this.showResult(true);
                  } else {
                     ScoreScene.showError(ScoreScene.this, data);
                  }

               }
            });
         }
      };
      this.nameCallback = new NameInputListener(this);
      // Starts at state 1 and sanitizes the stored player name, so isNameValid later compares
      // against the cleaned form.
      this.margin = GameCore.margin * 6.0F;
      this.state = 1;
      GamePrefs.playerName = HighscoreTable.sanitizeName(GamePrefs.playerName);
      // Ordered array with initial capacity 7, which showButtons hides in full before each layout.
      this.buttons = new Array<TouchButton>(true, 7);
   }
}
