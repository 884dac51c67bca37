/*
 * Builds a typed holder for the referral program screen from the activity_referral_program layout.
 * Inflating hands the root to bind, which fills the holder by id lookups. bind stops at the first
 * missing view with an exception naming its id. The root is cast to form the container, and the
 * toolbar is wrapped in a nested ToolbarBinding.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import club.ralrobex.fitness.R;
import club.ralrobex.fitness.ui_custom.ProfileActionView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityReferralProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProfileActionView promoView;

  @NonNull
  public final ViewPager2 referralViewPager;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  private ActivityReferralProgramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ProfileActionView promoView,
      @NonNull ViewPager2 referralViewPager, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.container = container;
    this.promoView = promoView;
    this.referralViewPager = referralViewPager;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked for, happens after inflation. A null parent together with attachToParent
    // set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_referral_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaks land after this block at the throw. Success returns from inside it.
    missingId: {
      // The cast comes first and never breaks out of the block. id is therefore always assigned,
      // at the promoView step, before any break can reach the code that reads it.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.promoView;
      ProfileActionView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.referralViewPager;
      ViewPager2 referralViewPager = ViewBindings.findChildViewById(rootView, id);
      if (referralViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, then passed to the nested bind only after the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The same cast root is passed as both rootView and container.
      return new ActivityReferralProgramBinding((CoordinatorLayout) rootView, container, promoView,
          referralViewPager, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // Example: with promoView present and referralViewPager missing, id is R.id.referralViewPager.
    // The toolbar lookups that follow never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
