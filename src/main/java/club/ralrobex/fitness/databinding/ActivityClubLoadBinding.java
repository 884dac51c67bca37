/*
 * Gives typed, non-null access to the views of the activity_club_load layout, whose root is a
 * CoordinatorLayout holding a RecyclerView, two DonutProgress views, several TextViews and
 * layouts, a refresh layout and a collapsing app bar. inflate creates the tree from that resource
 * and may attach it to a parent before calling bind. bind resolves fifteen ids in a fixed order,
 * wraps the toolbar view in a ToolbarBinding, and then either constructs the binding or throws,
 * naming the first id that is absent. Unlike the scroll-based layouts, this one has no title,
 * image or scroll view, and its container field is simply the root.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityClubLoadBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same object as container.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView clientsList;

    @NonNull
    public final RelativeLayout clubLoadHeader;

    @NonNull
    public final TextView clubLoadHeaderText;

    /**
     * Taken from the root itself rather than found by id, so this field is identical to getRoot.
     */
    @NonNull
    public final CoordinatorLayout container;

    /**
     * A DonutProgress from the circleprogress library; bind's cast on assignment means a view of
     * another class under this id raises ClassCastException.
     */
    @NonNull
    public final DonutProgress manProgress;

    @NonNull
    public final TextView manValue;

    @NonNull
    public final LinearLayout noClientInClub;

    @NonNull
    public final TextView noClientInClubText;

    @NonNull
    public final RelativeLayout progressContainer;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Wraps the included toolbar view in its own binding, so its inner views are read through
     * ToolbarBinding rather than from this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppBarLayout toolbarAppbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarCollapsing;

    @NonNull
    public final TextView total;

    @NonNull
    public final DonutProgress womanProgress;

    @NonNull
    public final TextView womanValue;

    /**
     * Private and fed only by bind, whose null checks guarantee every argument; all fields are
     * final and set once.
     */
    private ActivityClubLoadBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull RecyclerView clientsList, @NonNull RelativeLayout clubLoadHeader,
                                    @NonNull TextView clubLoadHeaderText, @NonNull CoordinatorLayout container,
                                    @NonNull DonutProgress manProgress, @NonNull TextView manValue,
                                    @NonNull LinearLayout noClientInClub, @NonNull TextView noClientInClubText,
                                    @NonNull RelativeLayout progressContainer,
                                    @NonNull SwipeRefreshLayout refresh, @NonNull ToolbarBinding toolbar,
                                    @NonNull AppBarLayout toolbarAppbar,
                                    @NonNull CollapsingToolbarLayout toolbarCollapsing,
                                    @NonNull TextView total, @NonNull DonutProgress womanProgress,
                                    @NonNull TextView womanValue) {
        this.rootView = rootView;
        this.clientsList = clientsList;
        this.clubLoadHeader = clubLoadHeader;
        this.clubLoadHeaderText = clubLoadHeaderText;
        this.container = container;
        this.manProgress = manProgress;
        this.manValue = manValue;
        this.noClientInClub = noClientInClub;
        this.noClientInClubText = noClientInClubText;
        this.progressContainer = progressContainer;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.toolbarAppbar = toolbarAppbar;
        this.toolbarCollapsing = toolbarCollapsing;
        this.total = total;
        this.womanProgress = womanProgress;
        this.womanValue = womanValue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place getRoot in the
     * view hierarchy.
     */
    public static ActivityClubLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClubLoadBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, which bind needs; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_club_load, parent, false);
        // A true flag requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any inflated tree with a CoordinatorLayout root that contains these ids with the
     * expected classes.
     */
    public static ActivityClubLoadBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its id below.
        int id;
        missingId:
        {
            // Ids are searched alphabetically by name, and id is updated before each search so
            // that the value at a break names the failed one; when several are missing, only the
            // first is reported.
            id = R.id.clientsList;
            // findChildViewById yields null when no descendant carries the id, which sends control
            // to the error path below.
            RecyclerView clientsList = ViewBindings.findChildViewById(rootView, id);
            if (clientsList == null) {
                break missingId;
            }

            id = R.id.clubLoadHeader;
            RelativeLayout clubLoadHeader = ViewBindings.findChildViewById(rootView, id);
            if (clubLoadHeader == null) {
                break missingId;
            }

            id = R.id.clubLoadHeaderText;
            TextView clubLoadHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (clubLoadHeaderText == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout fails here with ClassCastException, after the
            // first three lookups.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.manProgress;
            DonutProgress manProgress = ViewBindings.findChildViewById(rootView, id);
            if (manProgress == null) {
                break missingId;
            }

            id = R.id.manValue;
            TextView manValue = ViewBindings.findChildViewById(rootView, id);
            if (manValue == null) {
                break missingId;
            }

            id = R.id.noClientInClub;
            LinearLayout noClientInClub = ViewBindings.findChildViewById(rootView, id);
            if (noClientInClub == null) {
                break missingId;
            }

            id = R.id.noClientInClubText;
            TextView noClientInClubText = ViewBindings.findChildViewById(rootView, id);
            if (noClientInClubText == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Only reached once the toolbar view is known to exist; an exception from
            // ToolbarBinding.bind passes out of this method uncaught.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.toolbarAppbar;
            AppBarLayout toolbarAppbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAppbar == null) {
                break missingId;
            }

            id = R.id.toolbarCollapsing;
            CollapsingToolbarLayout toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollapsing == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.womanProgress;
            DonutProgress womanProgress = ViewBindings.findChildViewById(rootView, id);
            if (womanProgress == null) {
                break missingId;
            }

            id = R.id.womanValue;
            TextView womanValue = ViewBindings.findChildViewById(rootView, id);
            if (womanValue == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is supplied both as
            // rootView and as container.
            return new ActivityClubLoadBinding((CoordinatorLayout) rootView, clientsList, clubLoadHeader, clubLoadHeaderText, container, manProgress, manValue, noClientInClub, noClientInClubText, progressContainer, refresh, binding_toolbar, toolbarAppbar, toolbarCollapsing, total, womanProgress, womanValue);
        }
        // id still holds the lookup that failed; getResourceName renders it as package:type/entry,
        // so a missing womanValue gives a name ending in :id/womanValue.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ensures no binding with an absent view is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
