/*
 * Binds the activity_server_hysteria2 layout: a ScrollView root with four EditText fields, etId,
 * etObfsPassword, etPortHop and etPortHopInterval. An instance comes from inflate, which creates
 * the tree and calls bind, or from bind on an existing tree. bind looks up the four ids in that
 * order and stops at the first missing one with a NullPointerException carrying its resource name.
 */
package vn.garnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.garnovo.R;

public final class ActivityServerHysteria2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etObfsPassword;

  @NonNull
  public final EditText etPortHop;

  @NonNull
  public final EditText etPortHopInterval;

  /**
   * Private; only bind calls it, and only after all four EditTexts were found.
   */
  private ActivityServerHysteria2Binding(@NonNull ScrollView rootView, @NonNull EditText etId,
      @NonNull EditText etObfsPassword, @NonNull EditText etPortHop,
      @NonNull EditText etPortHopInterval) {
    this.rootView = rootView;
    this.etId = etId;
    this.etObfsPassword = etObfsPassword;
    this.etPortHop = etPortHop;
    this.etPortHopInterval = etPortHopInterval;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerHysteria2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerHysteria2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_server_hysteria2, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerHysteria2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. For example,
    // if et_port_hop is missing, et_id and et_obfs_password have been found, et_port_hop_interval
    // is never searched, and the error names et_port_hop.
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_obfs_password;
      EditText etObfsPassword = ViewBindings.findChildViewById(rootView, id);
      if (etObfsPassword == null) {
        break missingId;
      }

      id = R.id.et_port_hop;
      EditText etPortHop = ViewBindings.findChildViewById(rootView, id);
      if (etPortHop == null) {
        break missingId;
      }

      id = R.id.et_port_hop_interval;
      EditText etPortHopInterval = ViewBindings.findChildViewById(rootView, id);
      if (etPortHopInterval == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivityServerHysteria2Binding((ScrollView) rootView, etId, etObfsPassword,
          etPortHop, etPortHopInterval);
    }
    // Converts the failing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
