/*
 * Input listener on one country option that selects the option's code when a touch ends, unless
 * the list was being scrolled.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class CountryClickListener extends InputListener {
	public final CountryDialog owner;
	public final String countryCode;

	public CountryClickListener(CountryDialog owner, String countryCode) {
		super();
		this.owner = owner;
		this.countryCode = countryCode;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true makes scene2d route the matching touchUp to this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (!this.owner.countryList.isPanning()) {
			this.owner.selectCountry(this.countryCode);
		}
	}
}
