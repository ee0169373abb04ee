// Stand-in for androidx.navigation:navigation-ui (not served by this registry): AppBarConfiguration,
// the top-level destinations (no up arrow there), an optional Openable and the fallback up listener.
package androidx.navigation.ui;

import androidx.customview.widget.Openable;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;
    private final Openable openableLayout;
    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    private AppBarConfiguration(Set<Integer> topLevel, Openable openable, OnNavigateUpListener fallback) {
        topLevelDestinations = topLevel;
        openableLayout = openable;
        fallbackOnNavigateUpListener = fallback;
    }

    public Set<Integer> getTopLevelDestinations() { return topLevelDestinations; }

    public Openable getOpenableLayout() { return openableLayout; }

    public OnNavigateUpListener getFallbackOnNavigateUpListener() { return fallbackOnNavigateUpListener; }

    /** True when the destination or a graph holding it is top level. */
    boolean isTopLevel(NavDestination destination) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (topLevelDestinations.contains(d.getId())) return true;
        }
        return false;
    }

    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinations = new HashSet<>();
        private Openable openableLayout;
        private OnNavigateUpListener fallbackOnNavigateUpListener;

        /** The graph's (innermost) start destination is the one top-level destination. */
        public Builder(NavGraph navGraph) {
            NavDestination start = navGraph;
            while (start instanceof NavGraph) {
                NavGraph graph = (NavGraph) start;
                start = graph.findNode(graph.getStartDestinationId());
            }
            if (start != null) topLevelDestinations.add(start.getId());
        }

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) topLevelDestinations.add(id);
        }

        public Builder(Set<Integer> topLevelDestinationIds) { topLevelDestinations.addAll(topLevelDestinationIds); }

        public Builder setOpenableLayout(Openable openableLayout) {
            this.openableLayout = openableLayout;
            return this;
        }

        public Builder setFallbackOnNavigateUpListener(OnNavigateUpListener listener) {
            fallbackOnNavigateUpListener = listener;
            return this;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener);
        }
    }
}
