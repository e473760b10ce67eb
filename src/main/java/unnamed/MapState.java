package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import io.github.torlabex.gpssetter.R;

// View binding of the map screen's layout.
public final class MapState {
    public final DrawerLayout root;
    public final NavigationView navView;
    public final EditText search;
    public final ProgressBar searchProgress;
    public final EditText lat;
    public final EditText lon;
    public final Button startButton;
    public final Button favoriteButton;

    public MapState(DrawerLayout root) {
        this.root = root;
        this.navView = root.findViewById(R.id.nav_view);
        this.search = root.findViewById(R.id.search);
        this.searchProgress = root.findViewById(R.id.search_progress);
        this.lat = root.findViewById(R.id.lat);
        this.lon = root.findViewById(R.id.lon);
        this.startButton = root.findViewById(R.id.start_button);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
    }

    public static MapState inflate(LayoutInflater inflater) {
        return new MapState((DrawerLayout) inflater.inflate(R.layout.activity_map, null, false));
    }
}
