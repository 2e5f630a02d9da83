/*
 * Live wallpaper that drops physics-driven animated faces where the user touches down and removes
 * a face when it is touched. b() stores the display size in the static screenWidth and
 * screenHeight, and onCreateScene uses that size for the background and for four static walls
 * around a Box2D world with downward gravity. onCreateResources loads thirteen face regions into
 * one atlas, and spawnFace cycles through them by faceCount modulo 13. onCreateEngine registers a
 * ShakeSensorListener on the accelerometer, and onDestroy unregisters it.
 */
package selletor.kitkatlivewallpaper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class KitpaperService extends BaseLiveWallpaperService implements IOnAreaTouchListener, IOnSceneTouchListener, IAccelerationListener {
	/**
	 * Both default to 1280 until b() overwrites them with the display metrics; if onCreateScene
	 * ran first, the background and walls would use 1280 by 1280.
	 */
	private static int screenWidth = 1280;
	private static int screenHeight = 1280;

	/**
	 * Shared by every spawned face, built from the arguments 1, 0.5 and 0.5; the walls use their
	 * own fixture with 0, 1 and 1.
	 */
	private static final FixtureDef defaultFixture = PhysicsFactory.a(1, 0.5f, 0.5f);

	/**
	 * One 96 by 720 atlas holds all thirteen face strips; onCreateResources places them at
	 * separate y offsets.
	 */
	private BitmapTextureAtlas faceAtlas;
	// FACES
	private TiledTextureRegion faceRegion0;
	private TiledTextureRegion faceRegion1;
	private TiledTextureRegion faceRegion2;
	private TiledTextureRegion faceRegion3;
	private TiledTextureRegion faceRegion4;
	private TiledTextureRegion faceRegion5;
	private TiledTextureRegion faceRegion6;
	private TiledTextureRegion faceRegion7;
	private TiledTextureRegion faceRegion8;
	private TiledTextureRegion faceRegion9;
	private TiledTextureRegion faceRegion10;
	private TiledTextureRegion faceRegion11;
	private TiledTextureRegion faceRegion12;
	//------------------------------------------------------------
	private PhysicsWorld physicsWorld;
	private Scene scene;

	/**
	 * faceCount is incremented before the region is picked, so the first touch (count 1) uses
	 * faceRegion1, the 13th uses faceRegion0 and the 14th uses faceRegion1 again. Only the
	 * remainder-0 branch builds its body with PhysicsFactory.a; the other twelve use
	 * PhysicsFactory.b.
	 */
	void spawnFace(final float touchX, final float touchY) {
		faceCount++;
		Debug.a("Faces: " + faceCount);
		Log.e("Faces: ", "" + faceCount);
		AnimatedSprite face;
		Body body;

		if((faceCount % 13) == 0) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion0, m());
			body = PhysicsFactory.a(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 1) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion1, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 2) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion2, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 3) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion3, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 4) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion4, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 5) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion5, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 6) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion6, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 7) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion7, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 8) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion8, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 9) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion9, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 10) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion10, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else if((faceCount % 13) == 11) {
			face = new AnimatedSprite(touchX, touchY, this.faceRegion11, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		}
		else  {
			// Remainder 12 is the only non-negative value left after the chain, so this branch
			// takes faceRegion12.
			face = new AnimatedSprite(touchX, touchY, this.faceRegion12, m());
			body = PhysicsFactory.b(physicsWorld, face, BodyType.DynamicBody, defaultFixture);
		} 

		face.a(body);
		face.a(400L);
		// The ITouchArea cast selects the overload that registers the face as a touch area, so
		// touches on it reach a(TouchEvent, ITouchArea, ...), which removes it.
		scene.a((ITouchArea) face);
		scene.b((IEntity) face);
		// With both flags true, the connector makes the sprite follow the body's position and
		// rotation; removeFace later finds the face through this same connector.
		physicsWorld.a(new PhysicsConnector(face, body, true, true));
	}

	private void removeFace(final AnimatedSprite face) {
		// Looks up the connector spawnFace registered for this sprite; its body is taken from
		// facePhysicsConnector.b() after the connector is unregistered.
		final PhysicsConnector facePhysicsConnector = this.physicsWorld.b().a(face);

		this.physicsWorld.b(facePhysicsConnector);

		physicsWorld.a(facePhysicsConnector.b());
		// The touch area is unregistered and the sprite detached, so a removed face receives no
		// further touches and is no longer drawn.
		scene.b((ITouchArea) face);
		scene.c(face);
		System.gc();
	}


	private Body groundBody;
	private MouseJoint mouseJoint;
	ITextureRegion backgroundRegion;
	Sprite backgroundSprite;
	BitmapTextureAtlas backgroundAtlas;
	int step = 1;
	int index = 0;
	private TouchGestureListener offsetListener = null;

	Display display;

	/**
	 * Runs inside onCreateResources and keeps the default display in the display field.
	 */
	public void initDisplay()
	{
		display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}
	/**
	 * Wallpaper offset changes go to the base class first and are then forwarded to offsetListener
	 * only when it is non-null.
	 */
	@Override
	public void a(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		super.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

		// (1.0f/xOffsetStep)+1 is string concatenation: a step of 0.25 logs "called 4.01", not 5.
		Log.e("onOffSetsChanged","called "+(1.0f/xOffsetStep)+1);
		if (this.offsetListener != null) {
			this.offsetListener.onTouchGesture(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}		
	}


	@Override
	public void onPopulateScene(Scene pScene, org.andengine.ui.d pOnPopulateSceneCallback) {
		// Nothing is added here because onCreateScene already built the whole scene, so the
		// callback is signalled at once.
		pOnPopulateSceneCallback.a();
	}

	String backgroundTexturePath = "android.png";
	boolean resourcesLoaded = false;

	/**
	 * Updates arriving through this overload are ignored; gravity changes only in
	 * b(AccelerationData).
	 */
	@Override
	public void a(AccelerationData pAccelerationData) {

	}
	org.andengine.ui.b resourcesCallback;
	org.andengine.ui.c sceneCallback;

	@Override
	public void onCreateResources(org.andengine.ui.b pOnCreateResourcesCallback) {

		// Sets the asset base path, so "s1.png" below is loaded from gfx/s1.png.
		BitmapTextureAtlasTextureRegionFactory.a("gfx/");
		// Each face is a 2-column by 1-row strip at x 0; the y offsets step by 48 from 0 to 624,
		// with 480 left unused, and they do not follow the faceRegion numbering (faceRegion2 sits
		// at 384).
		this.faceAtlas = new BitmapTextureAtlas(n(), 96, 720, TextureOptions.b);
		this.faceRegion0 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s1.png", 0, 0, 2, 1);
		this.faceRegion1 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s11.png", 0, 48, 2, 1);
		this.faceRegion2 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "h5.png", 0, 384, 2, 1);
		this.faceRegion3 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s12.png", 0, 96, 2, 1);
		this.faceRegion4 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "h1.png", 0, 432, 2, 1);
		this.faceRegion5 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s14.png", 0, 144, 2, 1);
		this.faceRegion6 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s15.png", 0, 192, 2, 1);
		this.faceRegion7 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "h2.png", 0, 528, 2, 1);
		this.faceRegion8 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s6.png", 0, 240, 2, 1);
		this.faceRegion9 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s9.png", 0, 288, 2, 1);
		this.faceRegion10 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "h3.png", 0, 576, 2, 1);
		this.faceRegion11 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "s3.png", 0, 336, 2, 1);
		this.faceRegion12 = BitmapTextureAtlasTextureRegionFactory.a(this.faceAtlas, this, "h4.png", 0, 624, 2, 1);  
		this.faceAtlas.f();   

		this.resourcesLoaded = true;

		initDisplay();


		// The engine is told resources are ready only after every region is defined and the
		// display is stored.
		pOnCreateResourcesCallback.a();
		resourcesCallback = pOnCreateResourcesCallback;

	}
	@Override
	public void onCreateScene(org.andengine.ui.c pOnCreateSceneCallback) {


		engine.a(new KitpaperFpsLogger(this));

		// The background gets its own 2048 by 2048 atlas; afterwards both the sprite and its
		// region are given screenWidth by screenHeight, so the background follows the size b()
		// measured.
		backgroundAtlas = new BitmapTextureAtlas(n(), 2048, 2048, TextureOptions.b);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.a(backgroundAtlas, this, "nexus.png", 0, 0);
		backgroundSprite = new Sprite(0,0,backgroundRegion,m());  
		backgroundAtlas.f();   

		backgroundSprite.i(screenWidth,screenHeight);
		this.backgroundRegion.a(screenWidth,screenHeight);

		engine.a(new FPSLogger());  

		scene = new Scene();
		// The background is attached first, so the walls and faces attached later are drawn over
		// it.
		scene.b((IEntity) backgroundSprite);

		// The two casts select the overloads that register this service as both the scene touch
		// listener and the area touch listener.
		scene.a((IOnSceneTouchListener) this);

		scene.a((IOnAreaTouchListener) this);

		// Gravity starts at (0, 9.81), toward larger y, where the ground is placed;
		// b(AccelerationData) replaces it with sensor values.
		this.physicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		groundBody = physicsWorld.a(new BodyDef());


		// The four rectangles frame the screen: ground at y = screenHeight, roof at y = 0, left at
		// x = 0 and right at x = screenWidth + 2. On a 1920 by 1080 screen the right wall sits at
		// x 1922, and the ground and roof are 1922 wide.
		Rectangle ground = new Rectangle(0, screenHeight, screenWidth+2, screenHeight, m());
		Rectangle roof = new Rectangle(0, 0, screenWidth+2, 0, m());
		Rectangle left = new Rectangle(0, 0, 0, screenHeight, m());
		Rectangle right = new Rectangle(screenWidth+2, 0, 0, screenHeight, m());    

		final FixtureDef wallFixtureDef = PhysicsFactory.a(0, 1, 1);
		// All four walls are static bodies, so faces collide with them without moving them.
		PhysicsFactory.a(this.physicsWorld, ground,BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.a(this.physicsWorld, roof,BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.a(this.physicsWorld, left,BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.a(this.physicsWorld, right,BodyType.StaticBody, wallFixtureDef);


		scene.b((IEntity) ground);  
		scene.b((IEntity) roof);   
		scene.b((IEntity) left);   
		scene.b((IEntity) right);

		scene.a(this.physicsWorld);

		// The finished scene is handed to the engine first, and the callback is stored afterwards.
		pOnCreateSceneCallback.a(scene); 

		this.sceneCallback=pOnCreateSceneCallback;

	}

	@Override
	public boolean a(Scene pScene, TouchEvent pSceneTouchEvent) {

		Log.e("KIT","touchedScene");
		// Touches that arrive before onCreateScene has created physicsWorld are not handled and
		// return false.
		if(this.physicsWorld != null){
			switch(pSceneTouchEvent.e()) {        
			// A down event spawns a face at the touch point; up and move only act when mouseJoint
			// is non-null.
			case MotionEvent.ACTION_DOWN:        
				spawnFace(pSceneTouchEvent.b(), pSceneTouchEvent.c());
				return true;
			case MotionEvent.ACTION_UP:        
				if(this.mouseJoint != null) {
					// The joint goes to physicsWorld.a and the field is cleared, so later move
					// events skip the target update.
					physicsWorld.a(mouseJoint);
					this.mouseJoint = null;
				}
				return true;
			case MotionEvent.ACTION_MOVE:        
				if(this.mouseJoint != null) {
					// At 32 pixels to the meter, a touch at 320,64 pixels targets 10,2.
					final Vector2 vector = Vector2Pool.a(pSceneTouchEvent.b()/PhysicsFactory.PIXEL_TO_METER_RATIO, pSceneTouchEvent.c()/PhysicsFactory.PIXEL_TO_METER_RATIO);
					this.mouseJoint.setTarget(vector);
					Vector2Pool.a(vector);
				}
				return true;
			}
		}
		return false;

	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The face is removed only when pSceneTouchEvent.f() is true; otherwise this returns
		// false.
		if(pSceneTouchEvent.f()){
			Log.e("KIT","touchedArea");

			engine.b(100L);

			// The cast holds for every touch area registered here, because spawnFace registers
			// only AnimatedSprite faces.
			removeFace((AnimatedSprite)pTouchArea);
			return true;
		}
		return false;
	}

	/**
	 * Overwrites the static screen size with the display metrics, then builds a fixed-landscape
	 * engine whose camera and ratio policy both use that size. On a 1920 by 1080 display the
	 * camera spans 0 to 1920 by 0 to 1080.
	 */
	@Override
	public EngineOptions b() {

		// Calculate the screen size for later use.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		Camera camera = new Camera(0, 0, screenWidth, screenHeight);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(screenWidth, screenHeight), camera);
	}

	/**
	 * Set in onCreateEngine to 0, 9.81 and 9.81, the standard gravity from SensorManager.
	 */
	float accelFiltered, accelCurrent, accelLast;

	@Override
	public void b(final AccelerationData pAccelerationData) {
		// Gravity is replaced by the two components of each acceleration update, so tilting
		// changes the direction faces fall; the pooled vector goes back to Vector2Pool right
		// after.
		final Vector2 gravity = Vector2Pool.a(pAccelerationData.a(), pAccelerationData.b());
		this.physicsWorld.a(gravity);
		Vector2Pool.a(gravity);

	}

	/**
	 * Reset to 0 in onCreateEngine and raised once per spawn; past Integer.MAX_VALUE it turns
	 * negative, where % 13 yields 0 to -12, and every non-zero remainder falls to the faceRegion12
	 * branch.
	 */
	int faceCount = 0;

	/**
	 * Created together with the service and given this service; the same instance is registered in
	 * onCreateEngine and unregistered in onDestroy.
	 */
	private final SensorEventListener accelerometerListener = new ShakeSensorListener(this);

	private SensorManager sensorManager;

	/**
	 * Each new engine resets faceCount and the acceleration fields and registers the accelerometer
	 * listener at SENSOR_DELAY_NORMAL. It returns a WallpaperSurfaceView built with this service
	 * in both arguments.
	 */
	@Override
	public WallpaperService.Engine onCreateEngine() {
		faceCount = 0;
		this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		this.sensorManager.registerListener(this.accelerometerListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		this.accelFiltered = 0; this.accelCurrent = SensorManager.GRAVITY_EARTH; this.accelLast = SensorManager.GRAVITY_EARTH;
		engine.a(this);
		engine.a(this, this);
		return new WallpaperSurfaceView(this, this);
	}

	@Override
	public void onDestroy() {
		// Releases the accelerometer that onCreateEngine registered.
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this.accelerometerListener);
		// The listener is unregistered before the base class tears down the service.
		super.onDestroy();
	}



}
