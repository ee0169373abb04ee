// Stand-in for androidx.navigation:navigation-ui (not served by this registry): NavigationUI for toolbars.
// The toolbar's navigation click navigates up; on each destination change the title becomes the
// destination's label ({arg} filled from the arguments) and the icon an up arrow off the top level.
package androidx.navigation.ui;

import android.os.Bundle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavigationUI {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    private NavigationUI() {}

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (configuration.getOpenableLayout() != null && navController.getCurrentDestination() != null
                && configuration.isTopLevel(navController.getCurrentDestination())) {
            configuration.getOpenableLayout().open();
            return true;
        }
        if (navController.navigateUp()) return true;
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }

    public static void setupWithNavController(Toolbar toolbar, NavController navController) {
        setupWithNavController(toolbar, navController, new AppBarConfiguration.Builder(navController.getGraph()).build());
    }

    public static void setupWithNavController(Toolbar toolbar, NavController navController,
            AppBarConfiguration configuration) {
        // The toolbar is held strongly and the listener is never removed, unlike navigation-ui,
        // which holds the toolbar through a weak reference.
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                onDestinationChanged(toolbar, configuration, destination, arguments));
        toolbar.setNavigationOnClickListener(v -> navigateUp(navController, configuration));
    }

    private static void onDestinationChanged(Toolbar toolbar, AppBarConfiguration configuration,
            NavDestination destination, Bundle arguments) {
        // Unlike navigation-ui, FloatingWindow destinations such as dialogs are not skipped, so
        // they also set the toolbar's title and icon.
        CharSequence label = destination.getLabel();
        if (label != null) {
            Matcher m = ARGUMENT.matcher(label);
            StringBuffer title = new StringBuffer();
            while (m.find()) {
                Object value = arguments == null ? null : arguments.get(m.group(1));
                if (value == null) throw new IllegalArgumentException("Could not find \"" + m.group(1) + "\" in " + arguments + " to fill label \"" + label + "\"");
                m.appendReplacement(title, Matcher.quoteReplacement(String.valueOf(value)));
            }
            m.appendTail(title);
            toolbar.setTitle(title);
        }
        boolean topLevel = configuration.isTopLevel(destination);
        if (topLevel && configuration.getOpenableLayout() == null) {
            toolbar.setNavigationIcon(null);
        } else {
            DrawerArrowDrawable arrow = new DrawerArrowDrawable(toolbar.getContext());
            // The icon jumps to its state with a new drawable on each change, whereas
            // navigation-ui animates the change.
            arrow.setProgress(topLevel ? 0f : 1f);   // hamburger at the top level, up arrow elsewhere
            toolbar.setNavigationIcon(arrow);
        }
    }
}
