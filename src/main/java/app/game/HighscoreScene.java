/*
 * Shows highscores for a local, country or global scope in pages of up to 1000 lines, drawn in an
 * Android text panel. The local list comes from the in-game table when the scene is built. Other
 * scopes are fetched over HTTP on first selection and parsed into cachedPages by
 * HighscoreFetchCallback, after which selectScope pages through the cache. Panel updates are
 * posted to the activity's UI thread, and only the latest request is kept so it can be cancelled
 * on a new fetch or a scene change.
 */
package app.game;

import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public abstract class HighscoreScene extends BaseScene {
	
	public ToggleButton localButton;
	public ToggleButton countryButton;
	public ToggleButton globalButton;
	public int page;
	public ToggleButton prevButton;
	public ToggleButton nextButton;
	public Scope scope;
	public String baseUrl;
	public Net.HttpRequest request;
	public final ObjectMap<Scope, Array<String>> cachedPages;
	public final ObjectMap<Scope, String> titles;
	
	public TextLabel titleLabel;
	
	public static void showLoadError(HighscoreScene scene) {
		scene.showMessage("\n\n" + scene.services.getLocalizedText("load_error_highscore"));
	}
	
	@Override
	public void changeScene(SceneType scene) {
		if (request != null) {
			((AndroidNet) Gdx.net).cancelHttpRequest(request);
		}
		TextPanel panel = (TextPanel) services.textPanel;
		panel.activity.runOnUiThread(new FadeOutTask(panel));
		super.changeScene(scene);
	}
	
	/**
	 * Both tasks go to the UI thread in order, so the text is set before the panel appears.
	 */
	public final void showMessage(String message) {
		TextPanel panel = (TextPanel) services.textPanel;
		panel.activity.runOnUiThread(new TextUpdateTask(panel, message));
		panel.activity.runOnUiThread(new ShowViewTask(panel));
	}
	
	/**
	 * Dims all three scope buttons, then sets the selected one to touchable 2 at full alpha and
	 * the others to 1. Paging buttons and labels change only when the scope has cached pages. On
	 * page 1 the title reads "<title> 1001-2000", the previous caption spans 1 to 1000 and the
	 * next caption spans 2001 to 3000.
	 */
	public final void updateButtons(Scope scp) {
		localButton.addAction(Actions.alpha(0.6f, 0.2f));
		countryButton.addAction(Actions.alpha(0.6f, 0.2f));
		globalButton.addAction(Actions.alpha(0.6f, 0.2f));
		localButton.touchable = 1;
		countryButton.touchable = 1;
		globalButton.touchable = 1;
		if (scp == Scope.GLOBAL) {
			globalButton.touchable = 2;
			globalButton.addAction(Actions.alpha(1, 0.2f));
		} else if (scp == Scope.COUNTRY) {
			countryButton.touchable = 2;
			countryButton.addAction(Actions.alpha(1, 0.2f));
		} else {
			localButton.touchable = 2;
			localButton.addAction(Actions.alpha(1, 0.2f));
		}
		nextButton.visible = false;
		prevButton.visible = false;
		if (cachedPages.get(scp).size > 0) {
			int i = page;
			if (i > 0) {
				prevButton.touchable = 1;
				prevButton.visible = true;
			}
			if (i < cachedPages.get(scp).size - 1) {
				nextButton.touchable = 1;
				nextButton.visible = true;
			}
			String prevText = ((page - 1) * 1000 + 1 + "\n<<\n" + page * 1000);
			String nextText = (((page + 1) * 1000 + 1) + "\n>>\n" + ((page + 2) * 1000));
			if (page == 0) {
				prevButton.visible = false;
			}
			if (page == cachedPages.get(scp).size - 1) {
				nextButton.visible = false;
			}
			titleLabel.setText(titles.get(scp) + " " + (page * 1000 + 1) + "-" + (page + 1) * 1000);
			prevButton.caption.setText(prevText);
			nextButton.caption.setText(nextText);
		}
	}
	
	/**
	 * pageOffset moves relative to the current page, but switching scope resets to page 0. An
	 * empty cache starts a fetch, and updateButtons then skips paging until the callback fills the
	 * cache and calls back here.
	 */
	public final void selectScope(Scope scp, int pageOffset) {
		page += pageOffset;
		if (scope != scp) {
			page = 0;
		}
		scope = scp;
		TextPanel panel = (TextPanel) services.textPanel;
		panel.activity.runOnUiThread(new HideViewTask(panel));
		if (cachedPages.get(scp).size == 0) {
			String scopeStr;
			if (scp == Scope.GLOBAL) {
				scopeStr = "global";
			} else {
				// Every scope other than GLOBAL uses the lowercase country code as its file name.
				scopeStr = services.countryInfo.countryCode.toLowerCase(Locale.US);
			}
			// The minute count goes into the query string, so the requested URL changes once a
			// minute.
			long nowMinutes = System.currentTimeMillis() / 60000L;
			showMessage("\n\n" + services.getLocalizedText("please_wait"));
			if (request != null) {
				((AndroidNet) Gdx.net).cancelHttpRequest(request);
			}
			
			request = new Net.HttpRequest("GET");
			StringBuilder urlBuilder = new StringBuilder();
			urlBuilder.append(baseUrl).append("/").append(scopeStr).append(".html?").append(nowMinutes);
			request.url = urlBuilder.toString();
			request.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			request.timeOut = 8000;
			AndroidNet mgr = (AndroidNet) Gdx.net;
			Net.HttpRequest req = request;
			Net.HttpResponseListener l = new HighscoreFetchCallback(this, scope);
			mgr.sendHttpRequest(req, l);
		} else {
			// Clamping stops a stale offset from going past the cached pages. With 3 pages, a page
			// of 3 becomes 2.
			page = MathUtils.clamp(page, 0, cachedPages.get(scp).size - 1);
			showMessage(cachedPages.get(scp).get(page));
		}
		updateButtons(scp);
	}
	
	@Override
	public void updateBackEnabled() {
		super.updateBackEnabled();
		selectScope(Scope.LOCAL, 0);
	}
	
	/**
	 * Builds the local list from the highscore table, with each entry's line placed right after
	 * its 1-based rank and no separator added.
	 */
	public HighscoreScene(GameController ctrl) {
		super(ctrl, BaseScene.SceneType.SCENE_HIGHSCORE);
		page = 0;
		scope = Scope.LOCAL;
		cachedPages = new ObjectMap<Scope, Array<String>>(10, 0.8f);
		titles = new ObjectMap<Scope, String>(3, 0.8f);
		cachedPages.put(scope, new Array<String>(true, 1));
		cachedPages.put(Scope.COUNTRY, new Array<String>(true, 10));
		cachedPages.put(Scope.GLOBAL, new Array<String>(true, 10));
		
		GameCore gs = services;
		StringBuilder sb = new StringBuilder();
		sb.append("\n").append(gs.getLocalizedText("button_local")).append("\n\n");
		HighscoreTable highscores = gs.highscores;
		StringBuilder scores = new StringBuilder();
		for (int i = 0; i < highscores.entries.size; i++) {
			scores.append(i + 1).append(highscores.entries.get(i).line);
		}
		parseScores(scope, sb.append(scores.toString()).toString());
	}
	
	public final void parseScores(Scope scp, String data) {
		String[] lines = data.trim().split("\n");
		titles.put(scp, lines[0]);
		StringBuilder buffer = new StringBuilder();
		int lineCount = 0;
		for (int i = 2; i < lines.length; i++) {
			buffer.append(lines[i]);
			buffer.append("\n");
			lineCount++;
			if (lineCount >= 1000 || i == lines.length - 1) {
				buffer.insert(0, "\n").append("\n");
				cachedPages.get(scp).add(buffer.toString());
				buffer.setLength(0);
				lineCount = 0;
			}
		}
	}
	
	public enum Scope {
		LOCAL,
		COUNTRY,
		GLOBAL;
	}
}
