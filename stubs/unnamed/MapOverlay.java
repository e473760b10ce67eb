/*
 * Stand-in for Google Maps' marker (Google Maps needs Google Play services, which no machine here
 * has): a position on the map.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class MapOverlay {
    public LatLng position;

    public MapOverlay(MapHolder options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
