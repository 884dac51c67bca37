/*
 * Binds the progress overlay, whose RelativeLayout root holds a single loading indicator looked up
 * by ID. Both inflate overloads end in bind, and bind throws a NullPointerException naming the ID
 * if the indicator is absent.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avi;

    private FragmentProgressBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView avi) {
        this.rootView = rootView;
        this.avi = avi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgressBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed, and the single ID is reported
        // directly when it is missing.
        int id = R.id.avi;
        AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
        if (avi == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a RelativeLayout; this check happens only
        // after the indicator lookup has succeeded.
        return new FragmentProgressBinding((RelativeLayout) rootView, avi);
    }
}
