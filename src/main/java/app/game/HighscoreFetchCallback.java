/*
 * Receives the download result for one highscore scope. On failure or cancellation it shows the
 * load error and restores the scope buttons. On a response it passes the body to the render
 * thread, which adds a title header, parses the body into the scene's cached pages and shows them.
 */
package app.game;

import app.game.HighscoreScene.Scope;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;
import java.util.Locale;

public class HighscoreFetchCallback implements Net.HttpResponseListener {
	
	public final HighscoreScene scene;
	public final Scope scope;
	
	@Override
	public void failed(final Throwable t) {
		HighscoreScene.showLoadError(scene);
		scene.updateButtons(scope);
	}
	
	@Override
	public void cancelled() {
		HighscoreScene.showLoadError(scene);
		scene.updateButtons(scope);
	}
	
	public HighscoreFetchCallback(HighscoreScene scene, Scope scope) {
		this.scene = scene;
		this.scope = scope;
	}
	
	@Override
	public void handleHttpResponse(final Net.HttpResponse result) {
		final String data = ((NetJavaImpl.HttpClientResponse) result).getResultAsString();
		// Parsing and scene changes go through postRunnable so they run on the libGDX render
		// thread, not the network thread that delivered the response.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// A null body shows the error but leaves the buttons as they are.
				if (data == null) {
					HighscoreScene.showLoadError(scene);
					return;
				}
				
				GameCore gs = scene.services;
				Scope scp = scope;
				String countryName = gs.getLocalizedText("button_global");
				if (scp == Scope.COUNTRY) {
					CountryInfo info = gs.countryInfo;
					countryName = "" + info.getCountryName(info.countryCode);
				}
				scene.parseScores(scp, "\n" + countryName.toUpperCase(Locale.US) + "\n\n" + data);
				// An empty list is kept as one empty page, so selectScope shows it instead of
				// fetching it again.
				if (scene.cachedPages.get(scp).size == 0) {
					scene.cachedPages.get(scp).add("\n");
				}
				scene.selectScope(scope, 0);
			}
		});
	}
}
