/*
 * Binds one TextView to an EmojiTextHelper created for it and passes filter, enable, override and
 * transformation calls straight through to that helper. loadAttributes reads the
 * emojiCompatEnabled flag from the view's AppCompatTextView style attributes and applies it
 * through setEnabled. The helper is the only state and is created once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewEmojiSupport {
    public final EmojiTextHelper mEmojiTextHelper;
    public final TextView mView;

    public TextViewEmojiSupport(TextView view) {
        mView = view;
        this.mEmojiTextHelper = new EmojiTextHelper((TextView) view, false);
    }

    public InputFilter[] filter(InputFilter[] filters) {
        return mEmojiTextHelper.filter(filters);
    }

    public boolean isEnabled() {
        return mEmojiTextHelper.isEnabled();
    }

    /**
     * When the attribute is absent, the default of true is kept, so emoji support starts enabled.
     * The TypedArray is recycled in the finally block even if reading throws, and this happens
     * before setEnabled applies the value.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes;
        boolean emojiCompatEnabled = true;
        Context context = mView.getContext();
        attributes = context.obtainStyledAttributes(attrs, Styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (attributes.hasValue(Styleable.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = attributes.getBoolean(Styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            attributes.recycle();
        }
        setEnabled(emojiCompatEnabled);
    }

    public void setEnabledOverride(boolean enabled) {
        mEmojiTextHelper.setEnabledOverride(enabled);
    }

    public void setEnabled(boolean enabled) {
        mEmojiTextHelper.setEnabled(enabled);
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return mEmojiTextHelper.wrapTransformationMethod(method);
    }
}
