/*
 * Stand-in for Google Maps' marker options (Google Maps needs Google Play services, which no
 * machine here has): the position and title of a marker to add.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MapHolder {
    public LatLng position;
    public String title;

    public MapHolder position(LatLng position) {
        this.position = position;
        return this;
    }

    public MapHolder title(String title) {
        this.title = title;
        return this;
    }
}
