package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

// Sets the device's location through the test provider "gps". Throws SecurityException when the
// app may not mock locations.
public final class MockProvider {
    public final LocationManager locationManager;
    public boolean running;

    public MockProvider(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Sets the location to lat, lon with the accuracy from settings.
    public final void start(double lat, double lon) {
        if (!running) {
            locationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                    Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
            running = true;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(AppPreferences.getAccuracy());
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location);
    }

    public final void stop() {
        running = false;
        locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
    }
}
