/*
 * Holds typed references to the root ConstraintLayout and six child views of the activity_about
 * layout, built either by inflating that layout or by binding a view tree the caller already has.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and fails
 * with a NullPointerException naming the first id it cannot find. The constructor is private and
 * only bind calls it, so a returned instance never carries a null field.
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import vn.garnovo.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnTelegram;

  @NonNull
  public final ImageButton btnZalo;

  @NonNull
  public final TextView tvJoinCommunity;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btnTelegram, @NonNull ImageButton btnZalo,
      @NonNull TextView tvJoinCommunity, @NonNull TextView tvMain, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnTelegram = btnTelegram;
    this.btnZalo = btnZalo;
    this.tvJoinCommunity = tvJoinCommunity;
    this.tvMain = tvMain;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent is still used to build the root's
    // layout params, and any attaching happens in the next step so that bind sees the same root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block past the constructor call. Because id is set
    // before each lookup, it still holds the id that was not found.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      ImageButton btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnZalo;
      ImageButton btnZalo = ViewBindings.findChildViewById(rootView, id);
      if (btnZalo == null) {
        break missingId;
      }

      id = R.id.tvJoinCommunity;
      TextView tvJoinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCommunity == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, adView, btnTelegram, btnZalo,
          tvJoinCommunity, tvMain, tvVersion);
    }
    // getResourceName turns the integer id into its resource name, so the message shows the view's
    // entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
