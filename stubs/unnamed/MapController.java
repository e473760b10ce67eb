/*
 * Stand-in for Google Maps' map (Google Maps needs Google Play services, which no machine here
 * has): keeps the camera's target and zoom, the markers, and the listener of taps.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapController {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public LatLng cameraTarget = new LatLng(0, 0);
    public float zoom = 2;
    public final List<MapOverlay> markers = new ArrayList<>();
    public OnMapClickListener clickListener;

    public MapOverlay addMarker(MapHolder options) {
        MapOverlay marker = new MapOverlay(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(LatLng target, float zoom) {
        this.cameraTarget = target;
        this.zoom = zoom;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.clickListener = listener;
    }
}
