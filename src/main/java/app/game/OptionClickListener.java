package app.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class OptionClickListener extends InputListener {
	public final ResultDialog owner;
	public final String optionKey;

	public OptionClickListener(ResultDialog ownerDialog, String key) {
		super();
		this.owner = ownerDialog;
		this.optionKey = key;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (!this.owner.resultPanel.isPanning()) {
			this.owner.centerOffsetFor(this.optionKey);
		}
	}
}
