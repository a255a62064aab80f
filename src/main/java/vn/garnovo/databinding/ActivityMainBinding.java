/*
 * Binds the activity_main layout: a ConstraintLayout root plus an AdView, an ImageButton, a
 * Button, a LinearLayout, a LinearProgressIndicator and nine TextViews. inflate creates the tree
 * and hands the root to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The main field is not looked up: it is
 * the root view itself, so main and getRoot() return the same object.
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import vn.garnovo.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same object stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btRandServer;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayout layoutSNI;

  /**
   * Holds the same ConstraintLayout as rootView, not a child of it, so anything changed through
   * main is changed on the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as LinearProgressIndicator here, while the pbWaiting fields of the logcat and
   * bypass-list bindings are plain ProgressBar. Code shared between those screens cannot assume a
   * single type for this field.
   */
  @NonNull
  public final LinearProgressIndicator pbWaiting;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSNI;

  @NonNull
  public final TextView tvSelectServer;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalDownload;

  @NonNull
  public final TextView tvTotalUpload;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWifiProxy;

  /**
   * Private, so only bind constructs it. bind passes the root twice, once as rootView and once as
   * main.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton btRandServer, @NonNull Button btnConnect,
      @NonNull LinearLayout layoutSNI, @NonNull ConstraintLayout main,
      @NonNull LinearProgressIndicator pbWaiting, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvDuration, @NonNull TextView tvSNI, @NonNull TextView tvSelectServer,
      @NonNull TextView tvState, @NonNull TextView tvTotalDownload,
      @NonNull TextView tvTotalUpload, @NonNull TextView tvUploadSpeed,
      @NonNull TextView tvWifiProxy) {
    this.rootView = rootView;
    this.adView = adView;
    this.btRandServer = btRandServer;
    this.btnConnect = btnConnect;
    this.layoutSNI = layoutSNI;
    this.main = main;
    this.pbWaiting = pbWaiting;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDuration = tvDuration;
    this.tvSNI = tvSNI;
    this.tvSelectServer = tvSelectServer;
    this.tvState = tvState;
    this.tvTotalDownload = tvTotalDownload;
    this.tvTotalUpload = tvTotalUpload;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWifiProxy = tvWifiProxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The attach is done
    // explicitly below, so bind receives the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path with id still set to the missing view's id. For
    // example, if tvState is absent, the nine lookups before it succeed, the ones after it are
    // never tried, and the error names tvState.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btRandServer;
      ImageButton btRandServer = ViewBindings.findChildViewById(rootView, id);
      if (btRandServer == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.layoutSNI;
      LinearLayout layoutSNI = ViewBindings.findChildViewById(rootView, id);
      if (layoutSNI == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break to the error path. If
      // the root is not a ConstraintLayout, a ClassCastException is thrown here, before any later
      // lookup, even if pb_waiting is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The id is pb_waiting, not the field name pbWaiting, so layout edits must keep that id.
      id = R.id.pb_waiting;
      LinearProgressIndicator pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSNI;
      TextView tvSNI = ViewBindings.findChildViewById(rootView, id);
      if (tvSNI == null) {
        break missingId;
      }

      id = R.id.tvSelectServer;
      TextView tvSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectServer == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTotalDownload;
      TextView tvTotalDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownload == null) {
        break missingId;
      }

      id = R.id.tvTotalUpload;
      TextView tvTotalUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = R.id.tvWifiProxy;
      TextView tvWifiProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiProxy == null) {
        break missingId;
      }

      // This cast repeats the one made for main, which has already succeeded by this point, so it
      // cannot fail here.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, btRandServer, btnConnect,
          layoutSNI, main, pbWaiting, tvDownloadSpeed, tvDuration, tvSNI, tvSelectServer, tvState,
          tvTotalDownload, tvTotalUpload, tvUploadSpeed, tvWifiProxy);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
