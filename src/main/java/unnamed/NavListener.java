package unnamed;

import com.google.android.material.navigation.NavigationView;

public interface NavListener extends NavigationView.OnNavigationItemSelectedListener {
}
