/*
 * Stand-in for Google Maps' map-ready callback (Google Maps needs Google Play services, which no
 * machine here has).
 */
package unnamed;

public interface ActivityCallback {
    void onMapReady(MapController map);
}
