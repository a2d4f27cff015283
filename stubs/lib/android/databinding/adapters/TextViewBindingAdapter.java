// A small stand-in for the Android data-binding runtime library (android.databinding.adapters, 3.2-era
// API), which is not served in that version: only the members this app calls.
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Sets bound text on TextViews and keeps the one text watcher a binding adds to a view.
 */
public class TextViewBindingAdapter {
    /**
     * Key of the view's keyed tag that holds the watcher added here, so the plain tag stays free
     * for the app. See ViewDataBinding for why this value is safe.
     */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0002;

    /**
     * A null text shows as empty. The view is only touched when the text really changes, so the
     * cursor and any watcher stay quiet on a rebind with the same value.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        final CharSequence newText = text == null ? "" : text;
        if (newText.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(newText);
    }

    /**
     * Replaces the watcher this method added to the view before, if any. With every callback null
     * the view is left with no watcher from here.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        final TextWatcher oldValue = (TextWatcher) view.getTag(TEXT_WATCHER_TAG_KEY);
        view.setTag(TEXT_WATCHER_TAG_KEY, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
