/*
 * Ties the views of the about screen's layout to typed fields, so callers need no findViewById of
 * their own. inflate builds the view tree and hands it to bind. bind finds each required view by
 * its id in a fixed order, wraps the toolbar view in a ToolbarBinding and passes everything to the
 * private constructor. If a lookup fails, bind stops at that view and throws with the missing id's
 * name, so a binding that is returned has every field set. The fields are final and read directly,
 * and getRoot gives the view to set as the screen's content.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for activity_about: a CoordinatorLayout root with the collapsing toolbar, the rows of
 * app, OS, device and client details, the developer's rows and the link buttons.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same CoordinatorLayout object that
   * the public container field holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each details row is a LinearLayout with a Label and a Text TextView; the three views of a row
   * are separate fields, and bind checks all three.
   */
  @NonNull
  public final LinearLayout appVersionHeader;

  @NonNull
  public final TextView appVersionHeaderLabel;

  @NonNull
  public final TextView appVersionHeaderText;

  /**
   * Not a child view but the root itself, so code can reach the root under a public name without
   * calling getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final LinearLayout developerEmailHeader;

  @NonNull
  public final TextView developerEmailHeaderLabel;

  @NonNull
  public final TextView developerEmailHeaderText;

  @NonNull
  public final LinearLayout developerHeader;

  @NonNull
  public final TextView developerHeaderLabel;

  @NonNull
  public final TextView developerHeaderText;

  @NonNull
  public final LinearLayout developerSiteHeader;

  @NonNull
  public final TextView developerSiteHeaderLabel;

  @NonNull
  public final TextView developerSiteHeaderText;

  @NonNull
  public final LinearLayout deviceHeader;

  @NonNull
  public final TextView deviceHeaderLabel;

  @NonNull
  public final TextView deviceHeaderText;

  @NonNull
  public final ImageButton emailButton;

  @NonNull
  public final LinearLayout hashHeader;

  @NonNull
  public final TextView hashHeaderLabel;

  @NonNull
  public final TextView hashHeaderText;

  @NonNull
  public final ImageButton instagramButton;

  @NonNull
  public final LinearLayout osVersionHeader;

  @NonNull
  public final TextView osVersionHeaderLabel;

  @NonNull
  public final TextView osVersionHeaderText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton siteButton;

  /**
   * A nested binding rather than a View; it is made by ToolbarBinding.bind from the view whose id
   * is toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull marks on the
   * parameters hold for each field.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appVersionHeader,
      @NonNull TextView appVersionHeaderLabel,
      @NonNull TextView appVersionHeaderText,
      @NonNull CoordinatorLayout container,
      @NonNull Button copyButton,
      @NonNull LinearLayout developerEmailHeader,
      @NonNull TextView developerEmailHeaderLabel,
      @NonNull TextView developerEmailHeaderText,
      @NonNull LinearLayout developerHeader,
      @NonNull TextView developerHeaderLabel,
      @NonNull TextView developerHeaderText,
      @NonNull LinearLayout developerSiteHeader,
      @NonNull TextView developerSiteHeaderLabel,
      @NonNull TextView developerSiteHeaderText,
      @NonNull LinearLayout deviceHeader,
      @NonNull TextView deviceHeaderLabel,
      @NonNull TextView deviceHeaderText,
      @NonNull ImageButton emailButton,
      @NonNull LinearLayout hashHeader,
      @NonNull TextView hashHeaderLabel,
      @NonNull TextView hashHeaderText,
      @NonNull ImageButton instagramButton,
      @NonNull LinearLayout osVersionHeader,
      @NonNull TextView osVersionHeaderLabel,
      @NonNull TextView osVersionHeaderText,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageButton siteButton,
      @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.appVersionHeader = appVersionHeader;
    this.appVersionHeaderLabel = appVersionHeaderLabel;
    this.appVersionHeaderText = appVersionHeaderText;
    this.container = container;
    this.copyButton = copyButton;
    this.developerEmailHeader = developerEmailHeader;
    this.developerEmailHeaderLabel = developerEmailHeaderLabel;
    this.developerEmailHeaderText = developerEmailHeaderText;
    this.developerHeader = developerHeader;
    this.developerHeaderLabel = developerHeaderLabel;
    this.developerHeaderText = developerHeaderText;
    this.developerSiteHeader = developerSiteHeader;
    this.developerSiteHeaderLabel = developerSiteHeaderLabel;
    this.developerSiteHeaderText = developerSiteHeaderText;
    this.deviceHeader = deviceHeader;
    this.deviceHeaderLabel = deviceHeaderLabel;
    this.deviceHeaderText = deviceHeaderText;
    this.emailButton = emailButton;
    this.hashHeader = hashHeader;
    this.hashHeaderLabel = hashHeaderLabel;
    this.hashHeaderText = hashHeaderText;
    this.instagramButton = instagramButton;
    this.osVersionHeader = osVersionHeader;
    this.osVersionHeaderLabel = osVersionHeaderLabel;
    this.osVersionHeaderText = osVersionHeaderText;
    this.scrollView = scrollView;
    this.siteButton = siteButton;
    this.toolbar = toolbar;
    this.toolbarAppbar = toolbarAppbar;
    this.toolbarCollapsing = toolbarCollapsing;
  }

  /**
   * Returns the CoordinatorLayout type rather than View, so callers can use it as the coordinator
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but false is given for attaching, so the inflater uses the parent only
    // to build layout params for the root; adding the root is left to the check below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree only after the addView above, so a layout that lacks a required id
    // throws here with the root already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout, including one inflated elsewhere; it only
   * reads views and changes nothing in the tree.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // A labeled block: break missingId jumps past the return to the throw below, which gives all
    // of the lookups one shared failure path instead of a throw per view.
    missingId: {
      // The root is cast rather than looked up, because the search below covers only the root's
      // children and their descendants; a root of another type throws ClassCastException here,
      // before any id is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.appVersionHeader;
      // findChildViewById gives null when no descendant has the id. The type comes from the
      // variable the result is assigned to, so a view of the wrong class fails with
      // ClassCastException, not with the missing-id message.
      LinearLayout appVersionHeader = ViewBindings.findChildViewById(rootView, id);
      if (appVersionHeader == null) {
        break missingId;
      }

      id = R.id.appVersionHeaderLabel;
      TextView appVersionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (appVersionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.appVersionHeaderText;
      TextView appVersionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionHeaderText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.developerEmailHeader;
      LinearLayout developerEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (developerEmailHeader == null) {
        break missingId;
      }

      id = R.id.developerEmailHeaderLabel;
      TextView developerEmailHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (developerEmailHeaderLabel == null) {
        break missingId;
      }

      id = R.id.developerEmailHeaderText;
      TextView developerEmailHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (developerEmailHeaderText == null) {
        break missingId;
      }

      id = R.id.developerHeader;
      LinearLayout developerHeader = ViewBindings.findChildViewById(rootView, id);
      if (developerHeader == null) {
        break missingId;
      }

      id = R.id.developerHeaderLabel;
      TextView developerHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (developerHeaderLabel == null) {
        break missingId;
      }

      id = R.id.developerHeaderText;
      TextView developerHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (developerHeaderText == null) {
        break missingId;
      }

      id = R.id.developerSiteHeader;
      LinearLayout developerSiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (developerSiteHeader == null) {
        break missingId;
      }

      id = R.id.developerSiteHeaderLabel;
      TextView developerSiteHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (developerSiteHeaderLabel == null) {
        break missingId;
      }

      id = R.id.developerSiteHeaderText;
      TextView developerSiteHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (developerSiteHeaderText == null) {
        break missingId;
      }

      id = R.id.deviceHeader;
      LinearLayout deviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceHeader == null) {
        break missingId;
      }

      id = R.id.deviceHeaderLabel;
      TextView deviceHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceHeaderLabel == null) {
        break missingId;
      }

      id = R.id.deviceHeaderText;
      TextView deviceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (deviceHeaderText == null) {
        break missingId;
      }

      id = R.id.emailButton;
      ImageButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.hashHeader;
      LinearLayout hashHeader = ViewBindings.findChildViewById(rootView, id);
      if (hashHeader == null) {
        break missingId;
      }

      id = R.id.hashHeaderLabel;
      TextView hashHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (hashHeaderLabel == null) {
        break missingId;
      }

      id = R.id.hashHeaderText;
      TextView hashHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (hashHeaderText == null) {
        break missingId;
      }

      id = R.id.instagramButton;
      ImageButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.osVersionHeader;
      LinearLayout osVersionHeader = ViewBindings.findChildViewById(rootView, id);
      if (osVersionHeader == null) {
        break missingId;
      }

      id = R.id.osVersionHeaderLabel;
      TextView osVersionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (osVersionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.osVersionHeaderText;
      TextView osVersionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (osVersionHeaderText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siteButton;
      ImageButton siteButton = ViewBindings.findChildViewById(rootView, id);
      if (siteButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is turned into a ToolbarBinding next and is not stored
      // as a view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method unchanged, without the
      // missing-id message below.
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

      // Reached only when every lookup has succeeded; rootView is passed both as the root and,
      // through the cast container, as the container field.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appVersionHeader, appVersionHeaderLabel, appVersionHeaderText, container, copyButton, developerEmailHeader, developerEmailHeaderLabel, developerEmailHeaderText, developerHeader, developerHeaderLabel, developerHeaderText, developerSiteHeader, developerSiteHeaderLabel, developerSiteHeaderText, deviceHeader, deviceHeaderLabel, deviceHeaderText, emailButton, hashHeader, hashHeaderLabel, hashHeaderText, instagramButton, osVersionHeader, osVersionHeaderLabel, osVersionHeaderText, scrollView, siteButton, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // getResourceName turns the int id into a package:type/name string. For example, if every row
    // is found but copyButton is absent, id holds R.id.copyButton and the name ends in
    // :id/copyButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException for every missing view, and the message names only the
    // first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
