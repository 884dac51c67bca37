/*
 * Gives typed, non-null access to the views of the activity_chat_header layout. inflate builds the
 * view tree from that layout resource and can add it to a parent, then hands the tree's root to
 * bind. bind finds each required child by id in a fixed order and wraps the toolbar view in a
 * nested ToolbarBinding. It then either returns one binding holding them all or throws for the
 * first view that is absent. The root must be a CoordinatorLayout, and it is exposed twice,
 * through getRoot and through the container field. No lookup is repeated after bind, so callers
 * keep the returned instance and read its final fields.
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

public final class ActivityChatHeaderBinding implements ViewBinding {
    /**
     * Same object as container. It stays private so callers reach it only through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout collapsedView;

    /**
     * Not looked up by id: bind fills it with the root itself, so this field and getRoot refer to
     * one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Button exitFromChat;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final RecyclerView listParticipants;

    @NonNull
    public final RelativeLayout participantHeader;

    @NonNull
    public final TextView participantHeaderText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * Holds a nested binding built from the included toolbar view rather than the view itself, so
     * the toolbar's children are reached through ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppBarLayout toolbarAppbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarCollapsing;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check;
     * every field is final and set once here.
     */
    private ActivityChatHeaderBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull RelativeLayout collapsedView, @NonNull CoordinatorLayout container,
                                      @NonNull LinearLayout content, @NonNull Button exitFromChat,
                                      @NonNull ImageView imageTitle, @NonNull RecyclerView listParticipants,
                                      @NonNull RelativeLayout participantHeader,
                                      @NonNull TextView participantHeaderText,
                                      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
                                      @NonNull TextView title, @NonNull ToolbarBinding toolbar,
                                      @NonNull AppBarLayout toolbarAppbar,
                                      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
        this.rootView = rootView;
        this.collapsedView = collapsedView;
        this.container = container;
        this.content = content;
        this.exitFromChat = exitFromChat;
        this.imageTitle = imageTitle;
        this.listParticipants = listParticipants;
        this.participantHeader = participantHeader;
        this.participantHeaderText = participantHeaderText;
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
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must place getRoot in a window or view itself.
     */
    public static ActivityChatHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because inflating with
        // attachment would return the parent instead of the layout's own root, which bind needs; a
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_chat_header, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a CoordinatorLayout holding these ids, not
     * only one made by inflate.
     */
    public static ActivityChatHeaderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its id below.
        int id;
        missingId:
        {
            // Lookups run in alphabetical order of the id names, so when several views are absent
            // only the first in that order is named; id is overwritten before each lookup so it
            // holds the failing one at the break.
            id = R.id.collapsedView;
            // findChildViewById searches the descendants of rootView and yields null when none
            // carries the id; the result is cast on assignment, so a view with this id but another
            // class throws ClassCastException instead of the missing-view error.
            RelativeLayout collapsedView = ViewBindings.findChildViewById(rootView, id);
            if (collapsedView == null) {
                break missingId;
            }

            // A root of any other type fails here with ClassCastException, after collapsedView has
            // already been found.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.exitFromChat;
            Button exitFromChat = ViewBindings.findChildViewById(rootView, id);
            if (exitFromChat == null) {
                break missingId;
            }

            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.listParticipants;
            RecyclerView listParticipants = ViewBindings.findChildViewById(rootView, id);
            if (listParticipants == null) {
                break missingId;
            }

            id = R.id.participantHeader;
            RelativeLayout participantHeader = ViewBindings.findChildViewById(rootView, id);
            if (participantHeader == null) {
                break missingId;
            }

            id = R.id.participantHeaderText;
            TextView participantHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (participantHeaderText == null) {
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
            // Built only after the null check so ToolbarBinding.bind never receives a missing
            // view; an exception thrown inside it passes straight out of this method.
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

            // Reached only when all thirteen lookups succeeded; the root is passed both as
            // rootView and as container.
            return new ActivityChatHeaderBinding((CoordinatorLayout) rootView, collapsedView, container, content, exitFromChat, imageTitle, listParticipants, participantHeader, participantHeaderText, refresh, scrollView, title, binding_toolbar, toolbarAppbar, toolbarCollapsing);
        }
        // getResourceName turns the numeric id into its package:type/entry form; for example a
        // missing content view gives a message ending in :id/content.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means no partly filled binding ever escapes; the exception type is
        // NullPointerException, so handlers for that type catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
