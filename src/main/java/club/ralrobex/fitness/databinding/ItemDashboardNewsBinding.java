/*
 * Binds the item_dashboard_news layout to four views: two ImageViews and two TextViews. inflate
 * creates the tree and calls bind, which resolves the ids in the order deleteNews, newsImage,
 * newsSubtitle, newsTitle. bind throws a NullPointerException naming the first id that is absent,
 * so any binding it returns has all four fields set.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

public final class ItemDashboardNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteNews;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final TextView newsSubtitle;

    @NonNull
    public final TextView newsTitle;

    private ItemDashboardNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteNews,
            @NonNull ImageView newsImage, @NonNull TextView newsSubtitle, @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.deleteNews = deleteNews;
        this.newsImage = newsImage;
        this.newsSubtitle = newsSubtitle;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static ItemDashboardNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it is then used for
     * addView.
     */
    @NonNull
    public static ItemDashboardNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dashboard_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a ViewGroup for any child to be found, and a LinearLayout for the cast at
     * the end.
     */
    @NonNull
    public static ItemDashboardNewsBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            id = R.id.deleteNews;
            ImageView deleteNews = ViewBindings.findChildViewById(rootView, id);
            if (deleteNews == null) {
                break missingId;
            }

            id = R.id.newsImage;
            ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage == null) {
                break missingId;
            }

            id = R.id.newsSubtitle;
            TextView newsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (newsSubtitle == null) {
                break missingId;
            }

            id = R.id.newsTitle;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so no field of the result is null.
            return new ItemDashboardNewsBinding((LinearLayout) rootView, deleteNews, newsImage, newsSubtitle, newsTitle);
        }
        // If, say, newsImage is absent, id is left at R.id.newsImage, and its resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
