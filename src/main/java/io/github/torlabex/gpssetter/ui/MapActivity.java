package io.github.torlabex.gpssetter.ui;

import android.os.Bundle;

import androidx.activity.u6e6u6dfu6e8u6e5;
import androidx.core.app._u6dfu6e5u6e5u6e2;
import androidx.drawerlayout.widget.u6e5u6e0u6e0;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model._u6dfu6dfu6e8u6e1u6e8;
import com.google.android.material.snackbar._u6e8u6e4u6e2u6e1;

import io.github.torlabex.gpssetter.ui.viewmodel.MainViewModel;

import np.manager.Protect;

import okhttp3.internal.publicsuffix._u6dfu6e5u6e3u6e8u6e1;

import unnamed.ActivityCallback;
import unnamed.ActivityInitializer;
import unnamed.ActivityListener;
import unnamed.ActivityObserver;
import unnamed.BaseActivity;
import unnamed.ClassRef;
import unnamed.LazyValue;
import unnamed.MapContainer;
import unnamed.MapController;
import unnamed.MapHolder;
import unnamed.MapOverlay;
import unnamed.MapState;
import unnamed.MockProvider;
import unnamed.PositionSource;
import unnamed.PropertyInfo;
import unnamed.PropertyRef;
import unnamed.StaticInitializer;
import unnamed.ValueHolder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelSupplier;

/**
 * Map screen activity. Almost all behaviour is in native methods, so only field setup and the
 * static table are visible here.
 */
public final class MapActivity extends BaseActivity implements ActivityCallback, ActivityListener
{

    /**
     * Assigned once in the static block and never reassigned there.
     */
    private static final short[] $encodedShorts;

    public static final PropertyInfo[] delegatedProperties;

    static
    {
        // Runs first in the static block, before the table is filled and before any property name
        // is read from it.
        Protect.classesInit0(15);
        // Entries are read as slices by offset and length, each with its own key. Editing,
        // inserting or removing any entry shifts every later slice. For example, the first name
        // uses 3 entries from index 0, and its signature uses 9 entries from index 3.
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
        PropertyRef firstProperty = new PropertyRef(_u6dfu6e5u6e3u6e8u6e1._۟۟ۡۢ۠(_ۨ۠ۡ۟(), 0, 3, 625),
                u6e6u6dfu6e8u6e5._۟ۦۨ۟(_ۨ۠ۡ۟(), 3, 9, 2894));
        u6e5u6e0u6e0._۟ۨ۠ۦ(_u6dfu6e5u6e5u6e2._ۣ۟ۡۡ۠());
        // The second pair continues right after the first, using 3 entries at index 12 and 9 at
        // index 15. That leaves indexes 0 to 23 consumed in order, with no gaps.
        delegatedProperties = new PropertyInfo[]{firstProperty,
                new PropertyRef(_u6e8u6e4u6e2u6e1.ۦۦۣۡ(_ۨ۠ۡ۟(), 12, 3, 2358),
                _u6dfu6dfu6e8u6e1u6e8._۟ۤۤۧۨ(_ۨ۠ۡ۟(), 15, 9, 2527))};
    }

    /**
     * Not set in the constructor; it stays null until a native method assigns it.
     */
    public MapController mapController;
    public MapOverlay overlay;
    public MapOverlay gpsMarker;
    public PositionSource locationSource;
    public MockProvider mockLocationProvider;
    /**
     * Null until a position is chosen, since no initializer assigns it here.
     */
    public LatLng selectedLatLng;
    public MapContainer mapFragment;
    public final ValueHolder firstHolder = new ValueHolder(7, false);
    /**
     * Built with the same arguments as firstHolder. The two differ only by which field holds them.
     */
    public final ValueHolder secondHolder = new ValueHolder(7, false);
    public final ViewModelDelegate viewModelDelegate;

    public final LazyValue lazyLocation;
    public final LazyValue lazyRoute;
    public final LazyValue lazyCamera;
    public final MapHolder mapHolder;

    /**
     * Always 42 for every instance, because the constructor assigns it unconditionally.
     */
    public final int requestCode;

    public final ActivityObserver lifecycleObserver;

    public MapActivity()
    {
        // The three suppliers differ only by their index, 0, 1 or 2. The index-0 one is built
        // first and passed as the third argument.
        ViewModelSupplier storeSupplier = new ViewModelSupplier(this, 0);
        u6e5u6e0u6e0._۟ۨ۠ۦ(_u6dfu6e5u6e5u6e2._ۣ۟ۡۡ۠());
        viewModelDelegate = new ViewModelDelegate(new ClassRef(MainViewModel.class), new ViewModelSupplier(this, 1), storeSupplier, new ViewModelSupplier(this, 2));
        lazyLocation = new LazyValue(new ActivityInitializer(this, 0));
        lazyRoute = new LazyValue(new ActivityInitializer(this, 1));
        // Unlike the two above, this initializer does not capture the activity.
        lazyCamera = new LazyValue(new StaticInitializer(0));
        mapHolder = new MapHolder();
        requestCode = 42;
        // created but never stored
        new LazyValue(new ActivityInitializer(this, 2));
        // Assigned last, so every other final field already holds its value when the observer
        // receives this.
        lifecycleObserver = new ActivityObserver(this);
    }

    /**
     * Supplies the source array for every decoded name in the static block, which calls it after
     * $encodedShorts is assigned.
     */
    public static native short[] _ۨ۠ۡ۟();

    public final native MapState A();

    public final native MapOverlay B();

    public final native void C();

    public final native double D();

    public final native double E();

    public final native MainViewModel F();

    public final native void G();

    public final native void H(double value);

    public final native void I(double value);

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults);

    @Override
    public final native void onResume();

    public final native MapController z();
}
