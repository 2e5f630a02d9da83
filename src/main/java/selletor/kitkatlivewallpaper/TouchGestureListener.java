package selletor.kitkatlivewallpaper;

/**
 * Receives the home screen's wallpaper offsets, as the offsets callback gets them.
 */
public interface TouchGestureListener
{
    void onTouchGesture(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,int yPixelOffset);
}
