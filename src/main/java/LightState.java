/*
 * Two-valued light state in which each constant supplies its own flip target and display color, so
 * toggling a light needs only a call to opposite().
 */
import javafx.scene.paint.Color;

/**
 * The state of a light (either ON or OFF).
 *
 */
public enum LightState {
	/**
	 * ON and OFF point at each other, so calling opposite() twice returns the starting state.
	 */
	ON {
		@Override public LightState opposite() {
			return OFF;
		}
		@Override public Color getColor() {
			return Color.GOLDENROD;
		}
	},
	OFF {
		@Override public LightState opposite() {
			return ON;
		}
		@Override public Color getColor() {
			return Color.DEEPSKYBLUE;
		}
	};

	/**
	 * @return the opposite of this <code>LightState</code>
	 */
	public abstract LightState opposite();

	/**
	 * @return the color that represents the status of a light.
	 */
	public abstract Color getColor();
}
