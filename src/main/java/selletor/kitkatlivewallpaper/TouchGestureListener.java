package selletor.kitkatlivewallpaper;

/**
 * Receives a touch position, the touch area's left and right bounds, and two face counts.
 */
public interface TouchGestureListener
{
    void onTouchGesture(float pX, float pY, float pTouchAreaLeft, float pTouchAreaRight, int faceCount,int faceLeft);
}
