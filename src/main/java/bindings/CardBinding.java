/*
 * Holds typed references to the card layout's root and three of its child views, each looked up by
 * id once, when bound. Callers either use an inflate overload or bind a view already inflated;
 * both inflate overloads end in bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytadex.tallera.R;
import com.sytadex.tallera.ui.result.CardView;

/** The view binding of layout/card.xml, written the way the generated one is. */
public final class CardBinding {
    private final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final CardView cardView;
    public final ImageView resultIcon;

    private CardBinding(ConstraintLayout rootView, ImageButton backButton, CardView cardView, ImageView resultIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardView = cardView;
        this.resultIcon = resultIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply the layout params while the view
        // is added explicitly below; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        // The cast requires the layout's root to be a ConstraintLayout; an id that findViewById
        // does not find leaves its field null.
        return new CardBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.cardView), rootView.findViewById(R.id.resultIcon));
    }
}
