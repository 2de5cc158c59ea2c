/*
 * Runs the real Lights Out window on headless Monocle and checks what a player sees: the clock
 * label, the reset button and each light's colour. A fresh stage is built before each test, and
 * every scene read or action goes through fx on the JavaFX thread, with sleeps letting clicks and
 * clock ticks land.
 */
import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.*;
import javafx.application.Platform;
import javafx.scene.*;
import javafx.scene.control.*;
import javafx.scene.input.MouseButton;
import javafx.scene.robot.Robot;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import org.junit.*;

public class LightsOutUITest {
	private Parent root;

	static {
		// These are set before Platform.startup because the toolkit picks its platform when it
		// starts.
		System.setProperty("glass.platform", "Monocle");
		System.setProperty("monocle.platform", "Headless");
		Platform.startup(() -> {});
	}

	@Before public void start() throws Exception {
		root = fx(() -> {
			Stage stage = new Stage();
			new LightsOutApp().start(stage);
			return stage.getScene().getRoot();
		});
	}

	// runs a job on the JavaFX thread and waits for it
	private <T> T fx(Callable<T> job) throws Exception {
		FutureTask<T> task = new FutureTask<>(job);
		Platform.runLater(task);
		// get blocks until the job has run and rethrows any failure, wrapped, on the test thread.
		return task.get();
	}

	private String time() throws Exception {
		return fx(((Label) root.lookup("#label"))::getText);
	}

	private List<Node> lights() {
		return ((Parent) root.lookup("#pane > LightsOutView")).getChildrenUnmodifiable();
	}

	private List<?> fills() {
		return lights().stream().map(light -> ((Rectangle) light).getFill()).toList();
	}

	// clicks a light as a player would and marks with x each light that changed colour
	private String click(int light) throws Exception {
		List<?> before = fx(this::fills);
		fx(() -> {
			Robot robot = new Robot();
			// Aiming at point 10,10 inside the light assumes each light is larger than 10 pixels.
			robot.mouseMove(lights().get(light).localToScreen(10, 10));
			robot.mouseClick(MouseButton.PRIMARY);
			return null;
		});
		Thread.sleep(500);
		List<?> after = fx(this::fills);
		String marks = "";
		// The count of 25 assumes a 5 by 5 board.
		for (int i = 0; i < 25; i++) {
			marks += before.get(i).equals(after.get(i)) ? "." : "x";
		}
		return marks;
	}

	@Test public void clockTicksAndResetDealsNewBoard() throws Exception {
		assertEquals("Time: 0:00", time());
		List<Node> lights = fx(this::lights);
		// Polls every 100 ms, for up to about 5 s, until the clock leaves 0:00.
		for (int i = 0; i < 50 && time().equals("Time: 0:00"); i++) {
			Thread.sleep(100);
		}
		assertEquals("Time: 0:01", time());
		fx(() -> { ((Button) root.lookup("#button")).fire(); return null; });
		assertEquals("Time: 0:00", time());
		assertNotSame(lights, fx(this::lights));
	}

	@Test public void clickFlipsLightAndNeighboursOnBoard() throws Exception {
		Thread.sleep(500); // the clock sizes the board
		// Light 12 is row 2, column 2, so it flips along with lights 7, 11, 13 and 17; corner
		// light 0 flips only lights 1 and 5.
		assertEquals(".......x...xxx...x.......", click(12));
		assertEquals("xx...x...................", click(0));
		assertEquals("...................x...xx", click(24));
	}
}
