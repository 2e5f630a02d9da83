package selletor.kitkatlivewallpaper;

import android.app.Service;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;

class ShakeSensorListener implements SensorEventListener
{
    final KitpaperService service;

    ShakeSensorListener(KitpaperService service)
    {
        this.service = service;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Needs at least three values (x, y, z), which accelerometer events provide.
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // accelLast keeps the previous magnitude before accelCurrent is overwritten with the new one.
        // Swapping these two lines would make the difference always zero.
        service.accelLast = service.accelCurrent;
        service.accelCurrent = ((float)Math.sqrt(x * x + y * y + z * z));
        // smoothed change of the acceleration magnitude; a strong shake rebuilds the scene
        float acceleration = 0.9F * service.accelFiltered + (service.accelCurrent - service.accelLast);
        service.accelFiltered = acceleration;
        // Example: filtered value 0 and magnitude jumping from 9.8 to 25 gives 15.2, which passes
        // the threshold. Fires only while at least one face exists.
        if ((acceleration > 14.0F) && (service.faceCount > 0))
        {
            Vibrator v = (Vibrator) service.getSystemService(Service.VIBRATOR_SERVICE);
            v.vibrate(1000);
            service.onCreateEngine();
            // A failure while rebuilding resources or the scene is only printed, so sensor
            // handling keeps going.
            try
            {
                service.onCreateResources(service.resourcesCallback);
                service.onCreateScene(service.sceneCallback);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
