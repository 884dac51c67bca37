/*
 * Gives typed, non-null access to the views of the activity_client layout, a CoordinatorLayout
 * tree with a set of buttons, a RecyclerView, a scroll view, a refresh layout and a collapsing app
 * bar. An inflate overload builds the tree from that resource and optionally attaches it, then
 * passes the tree's root to bind. bind is the only route to an instance: it resolves nineteen ids
 * one after another, wraps the toolbar view in a ToolbarBinding, and either constructs the binding
 * or throws, naming the first id it could not find. The container field and getRoot share one root
 * object.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityClientBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same instance bind also stores in container.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button clientAcceptFriendship;

    @NonNull
    public final Button clientAddFriendship;

    @NonNull
    public final Button clientDeclineFriendship;

    @NonNull
    public final Button clientReAddFriendship;

    @NonNull
    public final Button clientRemoveFriendship;

    /**
     * Typed as LinearLayout, unlike the Button fields around it; a view of another class under
     * this id makes bind fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout clientRequestFriendship;

    @NonNull
    public final Button clientWithdrawFriendship;

    @NonNull
    public final RelativeLayout collapsedView;

    /**
     * Filled with the root view itself, not found by id, so it cannot be missing once the root
     * cast succeeds.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final RecyclerView listClientAbout;

    @NonNull
    public final Button openChat;

    @NonNull
    public final Button personalTraining;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * A nested ToolbarBinding made from the included toolbar view, not the raw View found under
     * that id.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppBarLayout toolbarAppbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarCollapsing;

    private ActivityClientBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull Button clientAcceptFriendship, @NonNull Button clientAddFriendship,
                                  @NonNull Button clientDeclineFriendship, @NonNull Button clientReAddFriendship,
                                  @NonNull Button clientRemoveFriendship,
                                  @NonNull LinearLayout clientRequestFriendship,
                                  @NonNull Button clientWithdrawFriendship, @NonNull RelativeLayout collapsedView,
                                  @NonNull CoordinatorLayout container, @NonNull LinearLayout content,
                                  @NonNull ImageView imageTitle, @NonNull RecyclerView listClientAbout,
                                  @NonNull Button openChat, @NonNull Button personalTraining,
                                  @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
                                  @NonNull TextView title, @NonNull ToolbarBinding toolbar,
                                  @NonNull AppBarLayout toolbarAppbar,
                                  @NonNull CollapsingToolbarLayout toolbarCollapsing) {
        this.rootView = rootView;
        this.clientAcceptFriendship = clientAcceptFriendship;
        this.clientAddFriendship = clientAddFriendship;
        this.clientDeclineFriendship = clientDeclineFriendship;
        this.clientReAddFriendship = clientReAddFriendship;
        this.clientRemoveFriendship = clientRemoveFriendship;
        this.clientRequestFriendship = clientRequestFriendship;
        this.clientWithdrawFriendship = clientWithdrawFriendship;
        this.collapsedView = collapsedView;
        this.container = container;
        this.content = content;
        this.imageTitle = imageTitle;
        this.listClientAbout = listClientAbout;
        this.openChat = openChat;
        this.personalTraining = personalTraining;
        this.refresh = refresh;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarAppbar = toolbarAppbar;
        this.toolbarCollapsing = toolbarCollapsing;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the returned root has no parent and no container
     * layout params until the caller adds it somewhere.
     */
    public static ActivityClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false here keeps the return value the layout's own root; with true, inflate
        // would return parent, and bind would search the wrong tree and fail its root cast.
        View root = inflater.inflate(R.layout.activity_client, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree, however obtained, as long as the root is a CoordinatorLayout and
     * every id below is present with the expected class.
     */
    public static ActivityClientBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its id below.
        int id;
        missingId:
        {
            // Order is alphabetical by id name, and id is reassigned before each search so that,
            // after a break, it names the view that failed; with several missing, only the
            // earliest in this order is reported.
            id = R.id.clientAcceptFriendship;
            // findChildViewById returns null when no descendant has the id, which triggers the
            // break; a match of the wrong class instead fails the implicit cast here.
            Button clientAcceptFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientAcceptFriendship == null) {
                break missingId;
            }

            id = R.id.clientAddFriendship;
            Button clientAddFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientAddFriendship == null) {
                break missingId;
            }

            id = R.id.clientDeclineFriendship;
            Button clientDeclineFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientDeclineFriendship == null) {
                break missingId;
            }

            id = R.id.clientReAddFriendship;
            Button clientReAddFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientReAddFriendship == null) {
                break missingId;
            }

            id = R.id.clientRemoveFriendship;
            Button clientRemoveFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientRemoveFriendship == null) {
                break missingId;
            }

            id = R.id.clientRequestFriendship;
            LinearLayout clientRequestFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientRequestFriendship == null) {
                break missingId;
            }

            id = R.id.clientWithdrawFriendship;
            Button clientWithdrawFriendship = ViewBindings.findChildViewById(rootView, id);
            if (clientWithdrawFriendship == null) {
                break missingId;
            }

            // collapsedView is the eighth lookup, so seven buttons and layouts have already been
            // found before the root cast below.
            id = R.id.collapsedView;
            RelativeLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
            if (collapsedView == null) {
                break missingId;
            }

            // Throws ClassCastException for a non-CoordinatorLayout root, but only after the eight
            // lookups before it succeeded.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.listClientAbout;
            RecyclerView listClientAbout = ViewBindings.findChildViewById(rootView, id);
            if (listClientAbout == null) {
                break missingId;
            }

            id = R.id.openChat;
            Button openChat = ViewBindings.findChildViewById(rootView, id);
            if (openChat == null) {
                break missingId;
            }

            id = R.id.personalTraining;
            Button personalTraining = ViewBindings.findChildViewById(rootView, id);
            if (personalTraining == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view proved non-null; any exception from
            // ToolbarBinding.bind is not caught and leaves this method directly.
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

            // Reached only when all nineteen lookups succeeded; the same root fills both rootView
            // and container.
            return new ActivityClientBinding((CoordinatorLayout) rootView, clientAcceptFriendship, clientAddFriendship, clientDeclineFriendship, clientReAddFriendship, clientRemoveFriendship, clientRequestFriendship, clientWithdrawFriendship, collapsedView, container, content, imageTitle, listClientAbout, openChat, personalTraining, refresh, scrollView, title, binding_toolbar, toolbarAppbar, toolbarCollapsing);
        }
        // Runs only after a break, with id still holding the failed lookup; getResourceName gives
        // its package:type/entry form, for example a name ending in :id/openChat when that button
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The method never returns a partly built binding: either every field is filled or this
        // exception is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
