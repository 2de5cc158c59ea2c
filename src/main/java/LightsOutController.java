/*
 * Runs a 5x5 LightsOut game inside a JavaFX pane. Both initialize and reset build a fresh
 * game and view and swap that view into the pane. An AnimationTimer ticks about eight times a
 * second to redraw the view and advance an elapsed-seconds clock.
 */
import javafx.animation.AnimationTimer;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;

public class LightsOutController {
	@FXML private Button button;
	@FXML private Pane pane;
	@FXML private Label label;
	private Clock clock;
	private LightsOut game;
	private LightsOutView lov;
	private int seconds;
	
	private class Clock extends AnimationTimer {
		private final long FRAMES_PER_SEC = 8; // 8 frames per second
		/**
		 * 125,000,000 ns per tick; the integer division is exact because 8 divides one billion.
		 */
		private final long INTERVAL = (1_000_000_000 / FRAMES_PER_SEC);
		private long last = 0;
		private long frames = 0;
		
		public void handle(long now) {
	        if (now - last > INTERVAL) {
	        	// count a second only after a full second's worth of frames
	        	frames++;
	        	// Eight ticks make one counted second.
	        	if (frames >= FRAMES_PER_SEC) {
	        		frames = 0;
	        		seconds++;
	        	}
	        	updateViews();
	            last = now - (now - last) % INTERVAL;
	        }
		}
	}
	
	//run on startup of program
	public void initialize() {
		game = new LightsOut(5);
		lov = new LightsOutView(game, this);
		
		pane.getChildren().clear();
		pane.getChildren().add(lov);
		
		//begin a timed loop for the digital clock
		clock = new Clock();
		clock.start();
		
		updateViews();
	}
	
	//Let the user reset the board
	public void reset() {
		game = new LightsOut(5);
		lov = new LightsOutView(game, this);
		
		// Clearing first leaves only the new view in the pane.
		pane.getChildren().clear();
		pane.getChildren().add(lov);
		
		// Only the seconds count is zeroed; the timer keeps running and keeps its frame count.
		seconds = 0;
		
		updateViews();
	}
	
	//update the view of the buttons and the clock
	public void updateViews() {
		// The view is sized from the pane's current dimensions on every tick.
		lov.update(pane.getWidth(), pane.getHeight());
		
		// For example, 65 seconds gives sec 5, padded to "Time: 1:05".
		int sec = (seconds % 60);
		String extra = sec < 10 ? "0" : "";
		label.setText("Time: " + (seconds / 60) + ":" + extra + sec);
	}
}
