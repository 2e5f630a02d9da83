/*
 * Robolectric tests of the wallpaper. Setup creates the service, adds an accelerometer to the
 * shadow sensor manager and replays the host's engine calls up to visible. Tests then feed
 * wallpaper commands, touches and accelerometer readings, let the main looper run the update loop,
 * and inspect the scene, the private physics world and the vibrator shadow, reaching private
 * fields by reflection.
 */
package selletor.kitkatlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives KitpaperService and its surface view as the wallpaper host does. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private KitpaperService service;
    private WallpaperSurfaceView view;
    private SensorManager sensorManager;

    @Before
    public void bindAsTheHost() {
        service = Robolectric.setupService(KitpaperService.class);
        sensorManager = (SensorManager) service.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the engine calls so that getDefaultSensor can find
        // one; accelerate() looks it up too.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        view = (WallpaperSurfaceView) service.onCreateEngine();
        view.onCreate(view.getSurfaceHolder());
        view.onSurfaceCreated(view.getSurfaceHolder());
        view.onVisibilityChanged(true);
    }

    /**
     * getDeclaredField searches only the object's own class, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private World world() throws Exception {
        return ((PhysicsWorld) field(service, "physicsWorld")).getWorld();
    }

    /**
     * Only AnimatedSprite children count as faces; the scene starts with five other entities.
     */
    private List<AnimatedSprite> faces() {
        List<AnimatedSprite> faces = new ArrayList<>();
        for (IEntity entity : service.engine.getScene().getChildren()) {
            if (entity instanceof AnimatedSprite) faces.add((AnimatedSprite) entity);
        }
        return faces;
    }

    /**
     * Assumes the tap added a face and returns the last sprite; with no sprite at all, get(-1)
     * throws.
     */
    private AnimatedSprite tap(int x, int y) {
        view.onCommand("android.wallpaper.tap", x, y, 0, null, false);
        List<AnimatedSprite> faces = faces();
        return faces.get(faces.size() - 1);
    }

    private void touch(float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Only x and y reach the acceleration listener, so z is ignored.
     */
    private void accelerate(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).build());
    }

    private long vibratedMs() {
        return shadowOf((Vibrator) service.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void surfaceCreatedBuildsTheScene() throws Exception {
        // Five entities and five bodies with no faces. Gravity starts at (0, GRAVITY_EARTH),
        // compared exactly as floats.
        assertEquals(5, service.engine.getScene().getChildren().size());
        assertEquals(5, world().getBodyCount());
        assertEquals(new Vector2(0, SensorManager.GRAVITY_EARTH), world().getGravity());
        assertTrue(faces().isEmpty());
    }

    @Test
    public void tapPutsAFaceThatFallsWhileVisible() throws Exception {
        AnimatedSprite face = tap(100, 200);
        // The face's corner, not its centre, sits at the tap point (100, 200).
        assertEquals(100, face.getX(), 0);
        assertEquals(200, face.getY(), 0);
        assertEquals(48, face.getWidth(), 0);
        // One body per face: the five scene bodies plus this one.
        assertEquals(6, world().getBodyCount());

        // 500 ms at the 16 ms update interval is about 31 updates, so y grows as the face falls
        // down the screen. The face then shows tile 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float fallen = face.getY();
        assertTrue(fallen > 200);
        assertEquals(1, face.getCurrentTileIndex());

        // Once hidden, the update loop stops, so another 500 ms leaves y exactly where it was.
        view.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(fallen, face.getY(), 0);

        // Only the tap command adds faces; the drop command leaves the count at one.
        view.onCommand("android.home.drop", 10, 10, 0, null, false);
        assertEquals(1, faces().size());
    }

    @Test
    public void facesCycleThroughThirteenRegionsAndOnlyTheThirteenthIsABox() throws Exception {
        // x steps through 20, 40 … 280. The thirteen regions repeat, so face 14 is a circle again,
        // and only face 13 gets a polygon fixture.
        for (int i = 1; i <= 14; i++) {
            AnimatedSprite face = tap(20 * i, 100);
            Shape.Type expected = i == 13 ? Shape.Type.Polygon : Shape.Type.Circle;
            Body body = ((PhysicsWorld) field(service, "physicsWorld")).b().a(face).b();
            assertEquals("face " + i, expected, body.getFixtureList().get(0).getType());
        }
        // faceCount counts every face added, 14, and is not wrapped to the region index.
        assertEquals(14, service.faceCount);
    }

    @Test
    public void sceneTouchPutsAFace() {
        touch(150, 250);
        assertEquals(1, faces().size());
        assertEquals(150, faces().get(0).getX(), 0);
    }

    @Test
    public void touchBeforeTheSceneExistsIsNotConsumed() {
        KitpaperService unbound = Robolectric.setupService(KitpaperService.class);
        // A service that never created an engine has no scene yet, and the test expects false,
        // meaning the touch is not consumed.
        assertFalse(unbound.a(new Scene(), new TouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0))));
    }

    @Test
    public void touchOnAFaceVibratesAndRemovesIt() throws Exception {
        // The face starts at (100, 100) and is 48 wide, so the touch at (120, 120) falls on it.
        tap(100, 100);
        touch(120, 120);
        // A hit is expected to vibrate for 100 ms, remove the face, return the body count to five
        // and leave physicsWorld.b() empty.
        assertEquals(100, vibratedMs());
        assertTrue(faces().isEmpty());
        assertEquals(5, world().getBodyCount());
        assertTrue(((PhysicsWorld) field(service, "physicsWorld")).b().isEmpty());
    }

    @Test
    public void tiltBecomesGravity() throws Exception {
        // The reading goes straight to gravity: x 3 and y -4 become (3, -4).
        accelerate(3, -4, 0);
        assertEquals(new Vector2(3, -4), world().getGravity());
    }

    @Test
    public void strongShakeWithFacesVibratesAndRebuildsTheScene() {
        tap(100, 100);
        Scene before = service.engine.getScene();
        // With one face present, a y of 25 counts as a shake. The result is a 1000 ms vibration, a
        // new scene, no faces and faceCount back to 0.
        accelerate(0, 25, 0);
        assertEquals(1000, vibratedMs());
        assertNotSame(before, service.engine.getScene());
        assertTrue(faces().isEmpty());
        assertEquals(0, service.faceCount);
    }

    @Test
    public void shakeNeedsBothTheThresholdAndAFace() {
        Scene before = service.engine.getScene();
        // Even 30 changes nothing while no face is on screen.
        accelerate(0, 30, 0);
        assertSame(before, service.engine.getScene());

        accelerate(0, 9.8f, 0);
        tap(100, 100);
        // With a face present, 23 still does not count as a shake, so the trigger lies above 23
        // and at most 25.
        accelerate(0, 23, 0);
        assertSame(before, service.engine.getScene());
        assertEquals(0, vibratedMs());
    }

    @Test
    public void offsetsAreLogged() {
        view.onOffsetsChanged(0.5f, 0, 0.25f, 0, 100, 0);
        // The tag is spelled onOffSetsChanged, exactly as the code logs it.
        assertFalse(ShadowLog.getLogsForTag("onOffSetsChanged").isEmpty());
    }

    @Test
    public void destroyDropsTheRendererAndTheServiceReleasesTheSensor() throws Exception {
        // The surface is destroyed before the engine, as the host does it; the engine is then
        // expected to have dropped its renderer.
        view.onSurfaceDestroyed(view.getSurfaceHolder());
        view.onDestroy();
        assertNull(field(view, "renderer"));
        SensorEventListener shake = (SensorEventListener) field(service, "accelerometerListener");
        // The accelerometer listener belongs to the service, so it outlives the engine's destroy
        // and is released only by service.onDestroy.
        assertTrue(shadowOf(sensorManager).hasListener(shake));
        service.onDestroy();
        assertFalse(shadowOf(sensorManager).hasListener(shake));
    }
}
