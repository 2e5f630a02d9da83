/*
 * Launch driver that prints two lines. It builds the main activity through its full start-up and
 * prints its Set button, then creates the wallpaper service, takes its engine and replays the
 * host's creation calls so that the scene gets built.
 */
package selletor.kitkatlivewallpaper;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would: the launcher opens SetWallpapaerActivity, and the wallpaper picker binds
 * KitpaperService and shows its engine. Run by the README's start command, not by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Activity main = Robolectric.buildActivity(SetWallpapaerActivity.class).setup().get();
        System.out.println("Started " + main.getLocalClassName() + ": " + main.findViewById(R.id.btnSet));

        KitpaperService service = Robolectric.setupService(KitpaperService.class);
        WallpaperSurfaceView engine = (WallpaperSurfaceView) service.onCreateEngine();
        // These run in the host's order: create, surface created, then visible. WallpaperTest
        // expects the scene to exist once the surface does.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        System.out.println("Started wallpaper " + service.getClass().getSimpleName() + ", showing a scene of "
                + service.engine.getScene().getChildren().size() + " entities");
    }
}
