/*
 * Binds the digits layout by looking up its two text views under a given root and wrapping them
 * with that root. inflate builds the view tree first and then hands it to bind. A missing view
 * stops construction with an exception naming the absent ID, so a returned binding always holds
 * both text views.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation class for the layout {@code digits_layout}.
 *
 * @see DigitsLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see DigitsLayoutBinding#bind(View)
 */
public final class DigitsLayoutBinding {

    private final ConstraintLayout rootLayout;

    public final AppCompatTextView bgNumberView;

    public final AppCompatTextView mainNumberView;

    private DigitsLayoutBinding(ConstraintLayout rootLayout,
          AppCompatTextView bgNumberView, AppCompatTextView mainNumberView) {
            this.rootLayout  = rootLayout;
            this.bgNumberView  = bgNumberView;
            this.mainNumberView  = mainNumberView;
    }

    public static DigitsLayoutBinding bind(android.view.View rootView) {
        int id;
        // The labeled block lets either failed lookup jump to the shared error path. id still
        // holds the ID that failed, so the message names the first missing view, checking bgNumber
        // before mainNumber.
        missingId: {
            id = R.id.bgNumber;
            AppCompatTextView bgNumberView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bgNumberView  == null) {
                break missingId;
            }

            id = R.id.mainNumber;
            AppCompatTextView mainNumberView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainNumberView  == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new DigitsLayoutBinding((ConstraintLayout) rootView, bgNumberView, mainNumberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DigitsLayoutBinding inflate(LayoutInflater inflater,
              ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards means the inflated root, not
        // the parent, reaches bind; attachToParent true needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.digits_layout, parent, false);
        if (attachToParent) {
                parent.addView(root);
        }
        return bind(root);
    }

}
