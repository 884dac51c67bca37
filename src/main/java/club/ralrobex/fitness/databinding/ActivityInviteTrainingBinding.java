/*
 * Maps the invite-training form onto typed fields: spinners for club, duration and price, an
 * EditText for the date, a label for each, a send button, and the collapsing app bar with an
 * included toolbar. inflate builds the activity_invite_training tree and passes it to bind. bind
 * resolves twelve child ids in declaration order and builds the binding only when all of them are
 * found. Reading or checking the form's values is not done here, since the binding only holds the
 * views.
 */
package club.ralrobex.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.ralrobex.fitness.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityInviteTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Spinner clubEdit;

  @NonNull
  public final TextView clubLabel;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText dateEdit;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final Spinner durationEdit;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final Spinner priceEdit;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final Button sendInvitationButton;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppBarLayout toolbarAppbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  /**
   * Parameters follow the alphabetical field order, which puts container third. Arguments must
   * keep this order, because several share a type, such as the three Spinners and four TextViews.
   */
  private ActivityInviteTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Spinner clubEdit, @NonNull TextView clubLabel, @NonNull CoordinatorLayout container,
      @NonNull EditText dateEdit, @NonNull TextView dateLabel, @NonNull Spinner durationEdit,
      @NonNull TextView durationLabel, @NonNull Spinner priceEdit, @NonNull TextView priceTitle,
      @NonNull Button sendInvitationButton, @NonNull ToolbarBinding toolbar,
      @NonNull AppBarLayout toolbarAppbar, @NonNull CollapsingToolbarLayout toolbarCollapsing) {
    this.rootView = rootView;
    this.clubEdit = clubEdit;
    this.clubLabel = clubLabel;
    this.container = container;
    this.dateEdit = dateEdit;
    this.dateLabel = dateLabel;
    this.durationEdit = durationEdit;
    this.durationLabel = durationLabel;
    this.priceEdit = priceEdit;
    this.priceTitle = priceTitle;
    this.sendInvitationButton = sendInvitationButton;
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
  public static ActivityInviteTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only on request, so attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteTrainingBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path can name it.
    int id;
    missingId: {
      id = R.id.clubEdit;
      // This lookup runs before the root is cast, so a missing clubEdit is reported even when the
      // root is not a CoordinatorLayout.
      Spinner clubEdit = ViewBindings.findChildViewById(rootView, id);
      if (clubEdit == null) {
        break missingId;
      }

      id = R.id.clubLabel;
      TextView clubLabel = ViewBindings.findChildViewById(rootView, id);
      if (clubLabel == null) {
        break missingId;
      }

      // Unlike the other screens, the cast comes after two lookups. A root of another class fails
      // here with ClassCastException, but only once clubEdit and clubLabel were found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.dateEdit;
      // A view with this id that is not an EditText causes ClassCastException rather than the
      // missing-view error.
      EditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.durationEdit;
      Spinner durationEdit = ViewBindings.findChildViewById(rootView, id);
      if (durationEdit == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.priceEdit;
      Spinner priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.sendInvitationButton;
      Button sendInvitationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar check, so toolbarAppbar and toolbarCollapsing are checked
      // only after the nested binding exists.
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

      // All twelve lookups passed, and rootView is passed again as container.
      return new ActivityInviteTrainingBinding((CoordinatorLayout) rootView, clubEdit, clubLabel,
          container, dateEdit, dateLabel, durationEdit, durationLabel, priceEdit, priceTitle,
          sendInvitationButton, binding_toolbar, toolbarAppbar, toolbarCollapsing);
    }
    // For instance, if priceEdit is absent, id still holds R.id.priceEdit and the message ends
    // with package:id/priceEdit.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
