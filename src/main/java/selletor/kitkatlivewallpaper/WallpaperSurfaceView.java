/*
 * Wallpaper surface view that connects the service's engine to OpenGL rendering. It passes two
 * inherited lifecycle calls on to the service's resume and pause hooks, and turns home-screen tap
 * commands into faces spawned at the tap point.
 */
package selletor.kitkatlivewallpaper;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;

public class WallpaperSurfaceView extends org.andengine.extension.opengl.e
{
    final KitpaperService service;

    private EngineRenderer renderer;

    private ConfigChooser configChooser;

    public WallpaperSurfaceView(KitpaperService wallpaperService, IRendererListener rendererListener)
    {
        super(wallpaperService);
        service = wallpaperService;
        if (this.configChooser == null)
        {
            // a(false) is called on the object reached through the engine's chained calls before
            // the config chooser is built from that object's a() value.
            wallpaperService.engine.e().e().a(false);
            this.configChooser = new ConfigChooser(wallpaperService.engine.e().e().a());
        }
        a(this.configChooser);
        // The renderer gets the same engine and chooser as this view; continuous render mode
        // redraws every frame instead of waiting for explicit requests.
        this.renderer = new EngineRenderer(wallpaperService.engine, this.configChooser, rendererListener);

        a(this.renderer);
        a(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        setTouchEventsEnabled(true);
    }

    @Override
    public void a()
    {
        super.a();
        service.onResumeGame();
    }

    @Override
    public void b()
    {
        super.b();
        service.onPauseGame();
    }

    /**
     * Only the tap command reaches the service, with its x and y; every command, handled or not,
     * still goes to the superclass, and its Bundle is returned.
     */
    @Override
    public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested)
    {
        if (action.equals("android.wallpaper.tap"))
        {
            Log.e("KIT", "tap");
            service.spawnFace(x, y);
        }
        else if(action.equals("android.home.drop"))
        {
            Log.e("KIT", "drop");
        }
        return super.onCommand(action, x, y, z, extras, resultRequested);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the renderer reference once the superclass has torn the view down.
        this.renderer = null;
    }
}
