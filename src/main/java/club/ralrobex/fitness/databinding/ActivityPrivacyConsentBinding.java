/*
 * Binds the privacy-consent layout: two SwitchMaterial toggles, a RecyclerView, a
 * SwipeRefreshLayout, two header rows with their texts, a delimiter, a save button, a collapsing
 * app bar and an included toolbar. inflate builds the layout and passes the root to bind. bind
 * performs thirteen id lookups in a fixed order, plus one cast for container. If any lookup
 * returns null, bind stops at once and throws, naming that id. Only when all succeed does it pass
 * the views to the private constructor, which stores them in final fields.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPrivacyConsentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchMaterial checkShowContactInfoToOthers;

  @NonNull
  public final SwitchMaterial checkVisibleToOthers;

  @NonNull
  public final RelativeLayout consentHeader;

  @NonNull
  public final TextView consentHeaderText;

  @NonNull
  public final RecyclerView consentList;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout delimiter;

  @NonNull
  public final RelativeLayout privacyHeader;

  @NonNull
  public final TextView privacyHeaderText;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Button savePrivacy;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private ActivityPrivacyConsentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial checkShowContactInfoToOthers,
      @NonNull SwitchMaterial checkVisibleToOthers, @NonNull RelativeLayout consentHeader,
      @NonNull TextView consentHeaderText, @NonNull RecyclerView consentList,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout delimiter,
      @NonNull RelativeLayout privacyHeader, @NonNull TextView privacyHeaderText,
      @NonNull SwipeRefreshLayout refresh, @NonNull Button savePrivacy,
      @NonNull ToolbarBinding toolbar, @NonNull AppBarLayout toolbarAppbar,
      @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.checkShowContactInfoToOthers = checkShowContactInfoToOthers;
    this.checkVisibleToOthers = checkVisibleToOthers;
    this.consentHeader = consentHeader;
    this.consentHeaderText = consentHeaderText;
    this.consentList = consentList;
    this.container = container;
    this.delimiter = delimiter;
    this.privacyHeader = privacyHeader;
    this.privacyHeaderText = privacyHeaderText;
    this.refresh = refresh;
    this.savePrivacy = savePrivacy;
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
  public static ActivityPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns this layout's root. Parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_privacy_consent, parent, false);
    // Attaching happens here instead of inside the inflater, so a true attachToParent with a null
    // parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so a break leaves it naming the first missing view. For
    // example, if both refresh and savePrivacy are absent, the message names refresh.
    missingId: {
      id = R.id.checkShowContactInfoToOthers;
      // The lookup is generic and is cast to SwitchMaterial on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
      SwitchMaterial checkShowContactInfoToOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkShowContactInfoToOthers == null) {
        break missingId;
      }

      id = R.id.checkVisibleToOthers;
      SwitchMaterial checkVisibleToOthers = ViewBindings.findChildViewById(rootView, id);
      if (checkVisibleToOthers == null) {
        break missingId;
      }

      id = R.id.consentHeader;
      RelativeLayout consentHeader = ViewBindings.findChildViewById(rootView, id);
      if (consentHeader == null) {
        break missingId;
      }

      id = R.id.consentHeaderText;
      TextView consentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderText == null) {
        break missingId;
      }

      id = R.id.consentList;
      RecyclerView consentList = ViewBindings.findChildViewById(rootView, id);
      if (consentList == null) {
        break missingId;
      }

      // This cast comes after five lookups. A root that is not a CoordinatorLayout and also lacks
      // checkShowContactInfoToOthers reports that missing id instead of a ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.delimiter;
      LinearLayout delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.privacyHeader;
      RelativeLayout privacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacyHeader == null) {
        break missingId;
      }

      id = R.id.privacyHeaderText;
      TextView privacyHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (privacyHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.savePrivacy;
      Button savePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (savePrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound into its own ToolbarBinding here, before toolbarAppbar and
      // toolbarCollapsing are checked.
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

      // Reached only after all thirteen lookups returned non-null. The root is cast again for the
      // private field, so it is the same view as container.
      return new ActivityPrivacyConsentBinding((CoordinatorLayout) rootView,
          checkShowContactInfoToOthers, checkVisibleToOthers, consentHeader, consentHeaderText,
          consentList, container, delimiter, privacyHeader, privacyHeaderText, refresh, savePrivacy,
          binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: followed by the name of
    // delimiter.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, since callers rely on every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
