/*
 * Stand-in for Google Maps' map fragment (Google Maps needs Google Play services, which no machine
 * here has): a plain solid view; a tap on it becomes the point that lies that far from the camera
 * target at the camera's zoom (256 pixels span the world at zoom 0).
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

public final class MapContainer extends Fragment {
    public final MapController map = new MapController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(170, 211, 223));
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && map.clickListener != null) {
                double degreesPerPixel = 360 / (256 * Math.pow(2, map.zoom));
                map.clickListener.onMapClick(new LatLng(
                        map.cameraTarget.latitude - (event.getY() - v.getHeight() / 2f) * degreesPerPixel,
                        map.cameraTarget.longitude + (event.getX() - v.getWidth() / 2f) * degreesPerPixel));
            }
            return true;
        });
        return view;
    }

    public void getMapAsync(ActivityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
