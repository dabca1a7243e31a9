package app.game;

import q1.f_2;
import q1.g;

public class OptionClickListener extends g {
	public final ResultDialog owner;
	public final String optionKey;

	public OptionClickListener(ResultDialog ownerDialog, String key) {
		super();
		this.owner = ownerDialog;
		this.optionKey = key;
	}

	@Override
	public boolean i(f_2 event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void k(f_2 event, float x, float y, int pointer, int button) {
		if (!this.owner.resultPanel.L0()) {
			this.owner.centerOffsetFor(this.optionKey);
		}
	}
}
