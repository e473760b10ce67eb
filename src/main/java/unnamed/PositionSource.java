package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

// The device's own last known position.
public final class PositionSource {
    public final LocationManager locationManager;

    public PositionSource(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Null when there is none or the app may not read it.
    public final Location lastKnown() {
        try {
            return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
