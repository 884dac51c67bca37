/*
 * Binds the social screen, whose LinearLayout root holds a single ViewPager2 that is looked up by
 * ID. Both inflate overloads end in bind, and bind throws a NullPointerException naming the ID
 * when the pager is missing.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import club.ralrobex.fitness.R;

public final class FragmentSocialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 socialPager;

    private FragmentSocialBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 socialPager) {
        this.rootView = rootView;
        this.socialPager = socialPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_social, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View rootView) {
        // Only one view is required, so the missing ID is reported right away, without a labeled
        // block.
        int id = R.id.socialPager;
        ViewPager2 socialPager = ViewBindings.findChildViewById(rootView, id);
        if (socialPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout; this is checked only after
        // the pager is found.
        return new FragmentSocialBinding((LinearLayout) rootView, socialPager);
    }
}
