/*
 * Starts the game: shows the layout, run by LightsOutController, in a window.
 */
import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class LightsOutApp extends Application {
	public void start(Stage stage) throws Exception {
		stage.setScene(new Scene(FXMLLoader.load(getClass().getResource("/LightsOut.fxml")), 400, 450));
		stage.setTitle("Lights Out");
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
