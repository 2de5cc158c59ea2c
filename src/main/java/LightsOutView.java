/*
 * Draws a LightsOut game as a grid of lights; clicking a light presses it and redraws the views.
 */
import javafx.scene.Node;
import javafx.scene.layout.GridPane;
import javafx.scene.shape.Rectangle;

public class LightsOutView extends GridPane {
	private final LightsOut game;

	public LightsOutView(LightsOut game, LightsOutController controller) {
		this.game = game;
		setHgap(1);
		setVgap(1);
		for (int i = 0; i < game.getSize() * game.getSize(); i++) {
			int r = i / game.getSize(), c = i % game.getSize();
			Rectangle light = new Rectangle();
			light.setOnMouseClicked(e -> {
				game.press(r, c);
				controller.updateViews();
			});
			add(light, c, r);
		}
	}

	// sizes the lights, less the gaps, to fill width x height, coloured by state
	public void update(double width, double height) {
		for (Node light : getChildren()) {
			((Rectangle) light).setWidth(width / game.getSize() - 1);
			((Rectangle) light).setHeight(height / game.getSize() - 1);
			((Rectangle) light).setFill(game.getState(getRowIndex(light), getColumnIndex(light)).getColor());
		}
	}
}
