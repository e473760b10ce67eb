/*
 * Runs the map screen where a point is chosen and the device's location can be set to it. onCreate
 * builds the layout binding, restores or seeds the latitude and longitude, wires the coordinate
 * fields, search, start and favourite buttons, and asks for the map asynchronously. onMapReady
 * then stores the controller and places the marker. After that, both map taps and typed
 * coordinates go through setLat, setLon and moveMapToNewLocation. The two coordinates live in
 * notNull delegates keyed by delegatedProperties, and favourites and updates go through the shared
 * MainViewModel inside the activity's lifecycle scope.
 */
package io.github.torlabex.gpssetter.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app._u6dfu6e5u6e5u6e2;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.u6e5u6e0u6e0;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.startup.StartupUtils;

import com.google.android.gms.maps.model.LatLng;

import io.github.torlabex.gpssetter.R;
import io.github.torlabex.gpssetter.ui.viewmodel.MainViewModel;

import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import np.manager.Protect;

import unnamed.ActivityCallback;
import unnamed.ActivityInitializer;
import unnamed.ActivityListener;
import unnamed.ActivityObserver;
import unnamed.DownloadStateObserver;
import unnamed.Favorite;
import unnamed.MapContainer;
import unnamed.MapController;
import unnamed.MapHolder;
import unnamed.MapOverlay;
import unnamed.MapState;
import unnamed.MockProvider;
import unnamed.PositionSource;
import unnamed.SearchTextCollector;
import unnamed.StaticInitializer;
import unnamed.ViewModelSupplier;

/**
 * Map screen activity: the map with the chosen point, its coordinates, search, mock location,
 * favourites, update and settings.
 */
public final class MapActivity extends AppCompatActivity implements ActivityCallback, ActivityListener
{

    /**
     * The table that the property names below are decoded from.
     */
    private static final short[] $encodedShorts;

    /**
     * Descriptors handed to the two coordinate delegates: index 0 goes with latHolder and index 1
     * with lonHolder, in every getter and setter below.
     */
    public static final KProperty[] delegatedProperties;

    static
    {
        Protect.classesInit0(15);
        // Each name and signature is a slice of this table decoded with its own key, so the table
        // and the offset, length and key triples below must change together.
        $encodedShorts = new short[]{541, 528, 517, 2857, 2859, 2874, 2818, 2863, 2874, 2918, 2919, 2826, 2394, 2393, 2392,
                2488, 2490, 2475, 2451, 2480, 2481, 2551, 2550, 2459, 1314, 1327, 1319, 1322, 1321, 1313, 2198, 2201,
                2195, 2181, 2200, 2206, 2195, 2265, 2183, 2194, 2181, 2202, 2206, 2180, 2180, 2206, 2200, 2201, 2265,
                2230, 2228, 2228, 2226, 2212, 2212, 2216, 2228, 2232, 2230, 2213, 2212, 2226, 2216, 2235, 2232, 2228,
                2230, 2211, 2238, 2232, 2233, 1316, 1323, 1313, 1335, 1322, 1324, 1313, 1387, 1333, 1312, 1335, 1320,
                1324, 1334, 1334, 1324, 1322, 1323, 1387, 1284, 1286, 1286, 1280, 1302, 1302, 1306, 1283, 1292, 1291,
                1280, 1306, 1289, 1290, 1286, 1284, 1297, 1292, 1290, 1291, 697, 698, 694, 692, 673, 700, 698, 699,
                1665, 1690, 1667, 1667, 1743, 1676, 1678, 1665, 1665, 1664, 1691, 1743, 1677, 1674, 1743, 1676, 1678,
                1692, 1691, 1743, 1691, 1664, 1743, 1665, 1664, 1665, 1730, 1665, 1690, 1667, 1667, 1743, 1691, 1686,
                1695, 1674, 1743, 1678, 1665, 1675, 1693, 1664, 1670, 1675, 1729, 1667, 1664, 1676, 1678, 1691, 1670,
                1664, 1665, 1729, 1699, 1664, 1676, 1678, 1691, 1670, 1664, 1665, 1698, 1678, 1665, 1678, 1672, 1674,
                1693, 886, 865, 866, 2296, 2291, 2274, 2273, 2297, 2276, 2301, 3291, 3322, 3325, 3297, 3247, 3296, 3297,
                3247, 3299, 3296, 3308, 3310, 3323, 3302, 3296, 3297, 2166, 2169, 2163, 2149, 2168, 2174, 2163, 2105,
                2148, 2162, 2147, 2147, 2174, 2169, 2160, 2148, 2105, 2139, 2136, 2132, 2134, 2115, 2142, 2136, 2137,
                2120, 2116, 2136, 2114, 2117, 2132, 2130, 2120, 2116, 2130, 2115, 2115, 2142, 2137, 2128, 2116, 1915,
                1870, 1884, 1860, 1888, 1857, 1916, 1883, 1856, 1887, 1900, 1870, 1859, 1859, 1869, 1870, 1868, 1860,
                662, 645, 643, 661, 660, 700, 671, 659, 657, 644, 665, 671, 670, 691, 668, 665, 661, 670, 644, 562, 573,
                567, 545, 572, 570, 567, 637, 547, 566, 545, 574, 570, 544, 544, 570, 572, 573, 637, 530, 528, 528, 534,
                512, 512, 524, 528, 540, 530, 513, 512, 534, 524, 543, 540, 528, 530, 519, 538, 540, 541, 2084, 2091,
                2081, 2103, 2090, 2092, 2081, 2155, 2101, 2080, 2103, 2088, 2092, 2102, 2102, 2092, 2090, 2091, 2155,
                2052, 2054, 2054, 2048, 2070, 2070, 2074, 2051, 2060, 2059, 2048, 2074, 2057, 2058, 2054, 2052, 2065,
                2060, 2058, 2059, 3303, 3324, 3301, 3301, 3241, 3306, 3304, 3303, 3303, 3302, 3325, 3241, 3307, 3308,
                3241, 3306, 3304, 3322, 3325, 3241, 3325, 3302, 3241, 3303, 3302, 3303, 3236, 3303, 3324, 3301, 3301,
                3241, 3325, 3312, 3321, 3308, 3241, 3299, 3304, 3327, 3304, 3239, 3301, 3304, 3303, 3310, 3239, 3274,
                3301, 3304, 3322, 3322, 3253, 3293, 3241, 3302, 3311, 3241, 3298, 3302, 3325, 3301, 3296, 3303, 3239,
                3299, 3327, 3300, 3239, 3267, 3327, 3300, 3274, 3301, 3304, 3322, 3322, 3268, 3304, 3321, 3321, 3296,
                3303, 3310, 3266, 3325, 3239, 3253, 3310, 3308, 3325, 3236, 3299, 3304, 3327, 3304, 3255, 3255, 2766,
                2796, 2784, 2792, 2815, 2796, 2776, 2813, 2793, 2796, 2809, 2792, 2763, 2796, 2798, 2809, 2786, 2815,
                2804, 2733, 2788, 2814, 2733, 2787, 2786, 2809, 2733, 2788, 2787, 2788, 2809, 2788, 2796, 2785, 2788,
                2807, 2792, 2793, 531, 563, 543, 526, 3285, 3287, 3274, 3285, 3264, 3287, 3281, 3292, 2854, 2852, 2873,
                2854, 2867, 2852, 2850, 2863, 2077, 2072, 2062, 2052, 2051, 2078, 2068, 2076, 2088, 2066, 2073, 2070,
                2069, 2075, 2066, 2067, 1428, 1430, 1415, 1470, 1426, 1411, 1458, 1408, 1418, 1437, 1424, 1491, 1438,
                1414, 1408, 1415, 1491, 1425, 1430, 1491, 1424, 1426, 1439, 1439, 1430, 1431, 1491, 1436, 1437, 1491,
                1415, 1435, 1430, 1491, 1438, 1426, 1434, 1437, 1491, 1415, 1435, 1409, 1430, 1426, 1431, 1501, 1757,
                1736, 1759, 1728, 1732, 1758, 1758, 1732, 1730, 1731, 1758, 1653, 1632, 1651, 1660, 1638, 1600, 1655,
                1633, 1639, 1662, 1638, 1633, 2499, 2510, 2503, 2512, 2518, 2534, 2507, 2499, 2510, 2509, 2501};
        // property name and signature pairs decoded from the encoded data
        MutablePropertyReference1Impl firstProperty = new MutablePropertyReference1Impl(MapActivity.class, ActivityUtils.decodeChars(encodedShorts(), 0, 3, 625),
                ActivityUtils.decodeChars(encodedShorts(), 3, 9, 2894), 0);
        u6e5u6e0u6e0._۟ۨ۠ۦ(_u6dfu6e5u6e5u6e2._ۣ۟ۡۡ۠());
        // The second descriptor reads entries 12 to 23, directly after the first's 0 to 11.
        delegatedProperties = new KProperty[]{firstProperty,
                new MutablePropertyReference1Impl(MapActivity.class, ActivityUtils.decodeChars(encodedShorts(), 12, 3, 2358),
                ActivityUtils.decodeChars(encodedShorts(), 15, 9, 2527), 0)};
    }

    /**
     * Not set in the constructor; it stays null until onMapReady assigns it.
     */
    public MapController mapController;
    /**
     * Marker of the chosen point; stays null until onMapReady adds it.
     */
    public MapOverlay overlay;
    /**
     * Marker at the device's own last position, added only after the location permission is
     * granted and a last position exists.
     */
    public MapOverlay gpsMarker;
    public PositionSource locationSource;
    /**
     * Created in onCreate; its running flag decides between start and stop in toggleMock, and
     * whether onResume restarts it.
     */
    public MockProvider mockLocationProvider;
    /**
     * Replaced rather than changed in place on each move; the favourite button reads it at click
     * time.
     */
    public LatLng selectedLatLng;
    public MapContainer mapFragment;
    /**
     * Reading it before the first setLat throws IllegalStateException; onCreate sets both
     * coordinates before anything reads them.
     */
    public final ReadWriteProperty latHolder = Delegates.INSTANCE.notNull();
    /**
     * Holds the longitude, as latHolder holds the latitude.
     */
    public final ReadWriteProperty lonHolder = Delegates.INSTANCE.notNull();
    public final ViewModelLazy viewModelDelegate;

    /**
     * Built on the first getBinding call, which onCreate makes before setContentView.
     */
    public final Lazy lazyBinding;
    public final Lazy lazyUpdateDialog;
    /**
     * One DecimalFormat shared by onCreate and moveMapToNewLocation to write the lat and lon
     * fields.
     */
    public final Lazy lazyCoordinateFormat;
    /**
     * Marker options for the chosen point, used in onMapReady; the own-position marker builds its
     * own fresh options.
     */
    public final MapHolder mapHolder;

    /**
     * The request code of the location permission request.
     */
    public final int requestCode;

    public final ActivityObserver favoriteObserver;

    public MapActivity()
    {
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
        u6e5u6e0u6e0._۟ۨ۠ۦ(_u6dfu6e5u6e5u6e2._ۣ۟ۡۡ۠());
        // ViewModelLazy takes the store, factory and extras producers in that order, so
        // ViewModelSupplier with modes 1, 0 and 2 fills those three roles; the MainViewModel is
        // created on the first getViewModel call and reused afterwards.
        viewModelDelegate = new ViewModelLazy(new ClassReference(MainViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
        lazyBinding = LazyKt.lazy(new ActivityInitializer(this, 0));
        lazyUpdateDialog = LazyKt.lazy(new ActivityInitializer(this, 1));
        lazyCoordinateFormat = LazyKt.lazy(new StaticInitializer(0));
        mapHolder = new MapHolder();
        requestCode = 42;
        // created but never stored
        LazyKt.lazy(new ActivityInitializer(this, 2));
        favoriteObserver = new ActivityObserver(this);
    }

    /**
     * Returns the table itself, not a copy, so a caller that writes into it changes every later
     * decode.
     */
    public static short[] encodedShorts() {
        return $encodedShorts;
    }

    // The binding of the screen's layout.
    public final MapState getBinding() {
        return (MapState) lazyBinding.getValue();
    }

    // The chosen point's marker.
    public final MapOverlay getOverlay() {
        // Null until onMapReady runs; reportIfEnabled may throw naming the field, and otherwise
        // null is returned to the caller.
        if (overlay == null) {
            WindowUtils.reportIfEnabled("overlay");
        }
        return overlay;
    }

    // Starts or stops setting the device's location to the chosen point.
    public final void toggleMock() {
        // Each branch changes the button text only after start or stop returns, so a
        // SecurityException leaves the text as it was and shows a toast instead.
        try {
            if (mockLocationProvider.running) {
                mockLocationProvider.stop();
                getBinding().startButton.setText(R.string.start);
            } else {
                // Hands over the coordinates as they are now; a point chosen while running reaches
                // the provider only when start runs again, as it does in onResume.
                mockLocationProvider.start(getLat(), getLon());
                getBinding().startButton.setText(R.string.stop);
            }
        } catch (SecurityException e) {
            showToast(getString(R.string.mock_not_allowed));
        }
    }

    public final double getLat() {
        return (Double) latHolder.getValue(this, delegatedProperties[0]);
    }

    public final double getLon() {
        return (Double) lonHolder.getValue(this, delegatedProperties[1]);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelDelegate.getValue();
    }

    // Moves the chosen point, its marker, the camera and the lat/lon fields to lat, lon.
    public final void moveMapToNewLocation() {
        selectedLatLng = new LatLng(getLat(), getLon());
        // Reads overlay and mapController, both of which onMapReady sets.
        getOverlay().setPosition(selectedLatLng);
        // Keeps the user's current zoom, unlike the fixed 12 that onMapReady uses.
        getMapController().moveCamera(selectedLatLng, getMapController().zoom);
        DecimalFormat format = (DecimalFormat) lazyCoordinateFormat.getValue();
        // setText triggers CommaToDotWatcher, which turns any comma the locale's DecimalFormat
        // produced into a dot.
        getBinding().lat.setText(format.format(getLat()));
        getBinding().lon.setText(format.format(getLon()));
    }

    public final void setLat(double value) {
        latHolder.setValue(this, delegatedProperties[0], value);
    }

    public final void setLon(double value) {
        lonHolder.setValue(this, delegatedProperties[1], value);
    }

    public final Dialog getUpdateDialog() {
        return (Dialog) lazyUpdateDialog.getValue();
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MapState binding = getBinding();
        setContentView(binding.root);
        // Both objects are created before anything reads them; onResume, which runs after
        // onCreate, uses mockLocationProvider directly.
        locationSource = new PositionSource(this);
        mockLocationProvider = new MockProvider(this);
        // Opens at the device's last known position, else at 0, 0; a recreated screen keeps its point.
        Location last = locationSource.lastKnown();
        setLat(bundle != null ? bundle.getDouble("lat") : last != null ? last.getLatitude() : 0);
        setLon(bundle != null ? bundle.getDouble("lon") : last != null ? last.getLongitude() : 0);
        selectedLatLng = new LatLng(getLat(), getLon());
        DecimalFormat format = (DecimalFormat) lazyCoordinateFormat.getValue();
        binding.lat.setText(format.format(getLat()));
        binding.lon.setText(format.format(getLon()));
        StartupUtils.setNavigationListener(binding.navView, this);
        mapFragment = (MapContainer) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later, so mapController and overlay stay null for the rest of
        // onCreate.
        mapFragment.getMapAsync(this);
        binding.lat.addTextChangedListener(new CommaToDotWatcher(binding.lat));
        binding.lon.addTextChangedListener(new CommaToDotWatcher(binding.lon));
        // Shared by both fields: whichever field fires, both are parsed. For example, "12.5" with
        // "abc" throws on the second parse, leaving lat, lon and the map unchanged, and returns
        // false so the action counts as not handled.
        TextView.OnEditorActionListener coordinatesListener = (view, actionId, event) -> {
            try {
                double lat = Double.parseDouble(binding.lat.getText().toString());
                double lon = Double.parseDouble(binding.lon.getText().toString());
                setLat(lat);
                setLon(lon);
                moveMapToNewLocation();
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        };
        binding.lat.setOnEditorActionListener(coordinatesListener);
        binding.lon.setOnEditorActionListener(coordinatesListener);
        binding.search.setOnEditorActionListener((view, actionId, event) -> {
            // Each editor action builds a new collector and runs it in the lifecycle scope, so an
            // unfinished search is cancelled when the activity is destroyed.
            SearchTextCollector search = new SearchTextCollector(binding.search, this, binding.searchProgress);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> search.run(continuation));
            return true;
        });
        binding.startButton.setOnClickListener(view -> toggleMock());
        // Saves the chosen point under its address, or under its coordinates when it has none.
        binding.favoriteButton.setOnClickListener(view -> {
            // Captures the point at click time, so a later move does not change what is saved.
            // Each value the address flow emits inserts one Favorite; for example, a point at
            // 48.1, 11.5 with a null address is saved as "48.1, 11.5".
            LatLng point = selectedLatLng;
            String coordinates = point.latitude + ", " + point.longitude;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> getViewModel().getAddress(this, point).collect((address, next) -> {
                        getViewModel().insertFavorite(new Favorite(0, address != null ? (String) address : coordinates, point.latitude, point.longitude));
                        return Unit.INSTANCE;
                    }, continuation));
        });
        getViewModel().getResponse().observe(this, favoriteObserver);
        // Calls getUpdateDialog here, so the dialog is built in onCreate even if update is never
        // chosen.
        DownloadStateObserver download = new DownloadStateObserver(this, getUpdateDialog().findViewById(R.id.update_progress));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> download.run(continuation));
        // Asked on the first start only: a recreated screen gets the answer to the request already shown.
        if (bundle == null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requests both permissions under requestCode, which onRequestPermissionsResult
            // matches on.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the "lat" and "lon" that onCreate reads from the restored bundle.
        outState.putDouble("lat", getLat());
        outState.putDouble("lon", getLon());
    }

    @Override
    public final void onMapReady(MapController map) {
        // Stored first, so getMapController already works when the tap listener below fires.
        mapController = map;
        // Placed at the point onCreate set, whether it was restored, taken from the last known
        // position, or 0, 0.
        overlay = map.addMarker(mapHolder.position(selectedLatLng));
        map.moveCamera(selectedLatLng, 12);
        map.setOnMapClickListener(point -> {
            setLat(point.latitude);
            setLon(point.longitude);
            moveMapToNewLocation();
        });
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Settings opens ActivitySettings, and update shows the dialog before starting the update;
        // any other item only closes the drawer, and every item is reported as handled.
        if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(this, ActivitySettings.class));
        } else if (item.getItemId() == R.id.nav_update) {
            getUpdateDialog().show();
            getViewModel().update(this);
        }
        getBinding().root.closeDrawers();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        // Results for any other request code are left to the superclass call above.
        if (code != requestCode) {
            return;
        }
        // Only the first entry, ACCESS_FINE_LOCATION in the request's order, decides the outcome;
        // an empty array, as on a cancelled request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Location own = locationSource.lastKnown();
            if (own != null) {
                // Depends on onMapReady having run, because the marker is added through
                // getMapController.
                gpsMarker = getMapController().addMarker(new MapHolder().position(new LatLng(own.getLatitude(), own.getLongitude()))
                        .title(getString(R.string.own_position)));
            }
        } else {
            showToast(getString(R.string.location_permission_denied));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A running mock location is set again, so a changed accuracy takes effect.
        if (mockLocationProvider.running) {
            mockLocationProvider.start(getLat(), getLon());
        }
    }

    public final MapController getMapController() {
        if (mapController == null) {
            WindowUtils.reportIfEnabled("mapController");
        }
        return mapController;
    }
}
