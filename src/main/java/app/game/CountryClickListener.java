package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class CountryClickListener extends InputListener {
	public final CountryDialog owner;
	public final String countryCode;

	public CountryClickListener(CountryDialog ownerDialog, String key) {
		super();
		this.owner = ownerDialog;
		this.countryCode = key;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (!this.owner.countryList.isPanning()) {
			this.owner.selectCountry(this.countryCode);
		}
	}
}
