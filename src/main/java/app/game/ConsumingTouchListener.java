package app.game;

public class ConsumingTouchListener extends q1.g {
	@Override
	public boolean i(final q1.f_2 event, float x, float y,
					  final int pointer, final int button) {
		return true;
	}

	public ConsumingTouchListener(MessageDialog dialog) {
		super();
	}
}
