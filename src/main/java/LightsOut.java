/*
 * A square board of lights, dealt by random presses on a dark board so it can be solved.
 */
import java.util.Arrays;
import java.util.Random;

public class LightsOut {
	private final LightState[][] lights;

	public LightsOut(int size) {
		lights = new LightState[size][size];
		for (LightState[] row : lights) {
			Arrays.fill(row, LightState.OFF);
		}
		Random random = new Random();
		for (int i = 0; i < size * size; i++) {
			press(random.nextInt(size), random.nextInt(size));
		}
	}

	// flips the light at row r and column c and its neighbours on the board
	public void press(int r, int c) {
		flip(r, c);
		flip(r - 1, c);
		flip(r + 1, c);
		flip(r, c - 1);
		flip(r, c + 1);
	}

	private void flip(int r, int c) {
		if (r >= 0 && c >= 0 && r < getSize() && c < getSize()) {
			lights[r][c] = lights[r][c].opposite();
		}
	}

	public int getSize() {
		return lights.length;
	}

	public LightState getState(int r, int c) {
		return lights[r][c];
	}
}
