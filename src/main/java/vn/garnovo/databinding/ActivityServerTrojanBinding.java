/*
 * Inflates or binds activity_server_trojan, whose ScrollView root must hold one EditText with id
 * et_id. Each inflate path delegates to bind, which either returns the holder or throws, so the
 * field of a returned instance has always been checked non-null.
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

public final class ActivityServerTrojanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  private ActivityServerTrojanBinding(@NonNull ScrollView rootView, @NonNull EditText etId) {
    this.rootView = rootView;
    this.etId = etId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerTrojanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, no container layout params and no attachment; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerTrojanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_trojan, parent, false);
    // The attachToParent flag is honoured by this explicit addView after inflation, not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerTrojanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required view, et_id is the only id that can reach the throw after this block.
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      return new ActivityServerTrojanBinding((ScrollView) rootView, etId);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
