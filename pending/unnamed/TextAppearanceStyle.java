/*
 * Reads a text appearance style resource into fields once, in the constructor, and later turns
 * them into a typeface and paint settings on demand. Typeface resolution follows a fixed order: a
 * loaded font resource first, then the font family name, then the typeface index. loadTypeface and
 * loadTypefaceAsync share the cached typeface and the fontLoaded flag. Once either of them has
 * finished or failed, no later call requests the font again. applyFontToPaint takes the
 * synchronous path when isFontLoadable reports the font as available. Otherwise it paints the
 * fallback at once and repaints from the async callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Encapsulates the font and text appearance attributes in a {@code
 * style} item defined in a {@code <resource>} XML file.
 */
public class TextAppearanceStyle {

    /**
     * Holds the style bits (NORMAL, BOLD, ITALIC). They are passed to every Typeface.create here
     * and compared with the chosen typeface's own style to fake any bits it lacks.
     */
    public  final int textStyle;
    /**
     * Is 0 when the attribute is absent or not a resource reference. A 0 makes isFontLoadable
     * false unless the flag is set, and makes loadTypefaceAsync answer synchronously.
     */
    public  final int fontFamilyId;
    public  final String fontFamily;
    public  final ColorStateList shadowColor;
    public  final float shadowDx;
    public  final float shadowDy;
    public  final float shadowRadius;
    public  final boolean allCaps;
    /**
     * Records whether letterSpacing was given at all, so an absent value leaves the paint's
     * spacing untouched instead of forcing it to 0.
     */
    public  final boolean letterSpacingSet;
    public  final float letterSpacing;
    /**
     * Defaults to 1. resolveTypeface maps 1, 2 and 3 to sans serif, serif and monospace, and any
     * other value to Typeface.DEFAULT.
     */
    public  final int typefaceIndex;

    public  final ColorStateList textColorHint;
    public  final ColorStateList textColorLink;
    public float textSize;
    public ColorStateList textColor;
    /**
     * Cache shared by every resolution path; once it is non-null, resolveTypeface keeps it.
     */
    public Typeface typeface;
    /**
     * Set after the first synchronous load attempt and after any async outcome, success or
     * failure. From then on loadTypeface returns the cache without retrying.
     */
    public boolean fontLoaded = false;

    public TextAppearanceStyle(Context context,int textAppearanceId){
        TypedArray a = context.obtainStyledAttributes(textAppearanceId, StyleableAttrs.TextAppearance);
        // Both the text size and the text color go through the setters because these two fields
        // stay mutable; a missing size yields 0.0f.
        this.setTextSize(a.getDimension(StyleableAttrs.TextAppearance_android_textSize,0.0f));
        this.setTextColor(TypedArrayHelper.getColorStateList(context,a,StyleableAttrs.TextAppearance_android_textColor));
        textColorHint = TypedArrayHelper.getColorStateList(context, a, StyleableAttrs.TextAppearance_android_textColorHint);
        textColorLink = TypedArrayHelper.getColorStateList(context, a, StyleableAttrs.TextAppearance_android_textColorLink);
        textStyle = a.getInt(StyleableAttrs.TextAppearance_android_textStyle, Typeface.NORMAL);
        typefaceIndex = a.getInt(StyleableAttrs.TextAppearance_android_typeface, 1);
        // The font family may be set under the app attribute or under the android one. The helper
        // picks one index, and both the id and the name are read from that same index.
        final int fontFamilyIndex =
                TypedArrayHelper.getFontFamilyIndex(
                        a,
                        StyleableAttrs.TextAppearance_fontFamily,
                        StyleableAttrs.TextAppearance_android_fontFamily);
        this.fontFamilyId  = a.getResourceId(fontFamilyIndex, /* defValue= */ 0) ;
        fontFamily = a.getString(fontFamilyIndex);
        allCaps = a.getBoolean(StyleableAttrs.TextAppearance_textAllCaps, false);
        shadowColor = TypedArrayHelper.getColorStateList(context,a,StyleableAttrs.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(StyleableAttrs.TextAppearance_android_shadowDx,0.0f);
        shadowDy = a.getFloat(StyleableAttrs.TextAppearance_android_shadowDy,0.0f);
        shadowRadius = a.getFloat(StyleableAttrs.TextAppearance_android_shadowRadius,0.0f);
        // The first TypedArray is recycled before the variable is reused for the second, since a
        // recycled array must not be read.
        a.recycle();

        a = context.obtainStyledAttributes(textAppearanceId, StyleableAttrs.MaterialTextAppearance);
        letterSpacingSet = a.hasValue(StyleableAttrs.MaterialTextAppearance_android_letterSpacing);
        letterSpacing = a.getFloat(StyleableAttrs.MaterialTextAppearance_android_letterSpacing,0.0f);
        a.recycle();
    }

    /**
     * Resolves the typeface from the font family name, falling back to the typeface index,
     * with the text style applied.
     */
    public final void resolveTypeface() {
        // A typeface already set, from a font resource or an earlier call, is kept; only a null
        // one is filled in here.
        if (typeface == null) {
            if (fontFamily != null) {
                typeface = Typeface.create(fontFamily, textStyle);
            }
        }
        // This branch runs when no typeface exists yet. Example: with typefaceIndex 3 and
        // textStyle BOLD, the result is Typeface.create(MONOSPACE, BOLD).
        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }

            typeface = Typeface.create(typeface, textStyle);
        }
    }
    public Typeface getResolvedTypeface() {
        resolveTypeface();
        return typeface;
    }
    /**
     * Returns the {@link Typeface} for this text appearance, loading the font resource once.
     * If the font is unavailable, the resolved fallback typeface is returned.
     */

    public Typeface loadTypeface(Context context) {
        // Every call after the first returns the cache without touching resources, even if that
        // first load failed and left the fallback in place.
        if (fontLoaded) {
            return typeface;
        }
        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                // A null result stays null so that resolveTypeface below supplies the fallback.
                typeface = FontLoader.load(context, fontFamilyId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (Resources.NotFoundException | UnsupportedOperationException e) {
                // Not a loadable font resource; the fallback typeface is used.
            } catch (Exception e) {
                // Font loading failed; the fallback typeface is used.
            }
        }
        // Runs in every case. After a successful load it changes nothing; after a failure or a
        // null result it fills in the fallback.
        resolveTypeface();
        fontLoaded = true;
        return typeface;
    }
    /** Loads the font, synchronously when possible, and reports the result to the callback. */
    public void loadTypefaceAsync(Context context, TypefaceResultCallback callback) {
        // When the font can be found now, the synchronous load settles it and sets fontLoaded, so
        // the callback below fires at once.
        if (isFontLoadable(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        // Without a font resource there is nothing to fetch, so the resolved fallback is treated
        // as final.
        if (fontFamilyId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onTypefaceRetrieved(typeface, /* fontResolvedSynchronously= */ true);
            return;
        }
        try {
            FontLoader.loadAsync(
                    context,
                    fontFamilyId,
                    new FontLoader.Callback() {
                        @Override
                        public void onTypefaceRetrieved(Typeface typeface) {
                            // The style is applied to the delivered font before it replaces the
                            // cache.
                            TextAppearanceStyle.this.typeface = Typeface.create(typeface, textStyle);
                            fontLoaded = true;
                            callback.onTypefaceRetrieved(TextAppearanceStyle.this.typeface, /* fontResolvedSynchronously= */ false);
                        }
                        @Override
                        public void onTypefaceRequestFailed(int reason) {
                            // The flag is set even on failure, so later calls use the fallback
                            // instead of requesting the font again.
                            fontLoaded = true;
                            callback.onTypefaceRequestFailed(reason);
                        }
                    },
                    /* handler= */ null);
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            // The failure codes 1 and -3 are passed to the callback unchanged, after fontLoaded is
            // set to prevent retries.
            callback.onTypefaceRequestFailed(1);
        } catch (Exception e) {
            fontLoaded = true;
            callback.onTypefaceRequestFailed(-3);
        }
    }
    public void updateDrawStateAsync(
            Context context,
            TextPaint textPaint,
            TypefaceResultCallback callback) {
        // Applies the fallback right away so the paint is usable before the font arrives. The
        // callback then applies the final typeface, which on the synchronous route may be the same
        // one.
        applyTypefaceStyle(context,textPaint,getResolvedTypeface());
        loadTypefaceAsync(
                context,
                new TypefaceResultCallback() {
                    @Override
                    public void onTypefaceRetrieved(
                            Typeface typeface, boolean fontResolvedSynchronously) {
                        applyTypefaceStyle(context,textPaint,typeface);
                        callback.onTypefaceRetrieved(typeface, fontResolvedSynchronously);
                    }

                    @Override
                    public void onTypefaceRequestFailed(int reason) {
                        callback.onTypefaceRequestFailed(reason);
                    }
                });
    }
    public ColorStateList getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public  void setTextColor(ColorStateList c){
        textColor = c;
    }
    public  void setTextSize(float f){
        textSize = f;
    }
    /**
     * Returns whether the font can be loaded synchronously: always when the flag is set,
     * otherwise only if the font resource is found.
     */
    public final boolean isFontLoadable(Context context) {
        if (FlagHolder.isUpdateTextPreIcs()) {
            return true;
        }

        // A zero id skips the lookup and counts as not loadable.
        Typeface fontTypeface =
                fontFamilyId != 0 ? FontLoader.findFont(context, fontFamilyId) : null;

        return fontTypeface != null;
    }
    /**
     * Applies the styles of this text appearance, including color and shadow, to the given TextPaint.
     */
    public void applyTextAppearance(Context context, TextPaint textPaint, TypefaceResultCallback callback) {
        // The font is applied first. On the async path the callback may later replace the
        // typeface, size and skew, but never the color and shadow set below.
        applyFontToPaint(context, textPaint, callback);
        ColorStateList color = textColor;
        // The color is picked for the paint's drawableState, falling back to the list's default
        // color. With no color list the text is black, and with no shadow color the shadow is
        // transparent.
        textPaint.setColor(
                color != null ? color.getColorForState(textPaint.drawableState, color.getDefaultColor()) : Color.BLACK);
        textPaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT);
    }
    public void applyFontToPaint(Context context, TextPaint textPaint, TypefaceResultCallback callback) {
        if (isFontLoadable(context)) {
            // On this synchronous path the callback is never invoked.
            applyTypefaceStyle(context, textPaint, loadTypeface(context));
        } else {
            updateDrawStateAsync(context, textPaint, callback);
        }
    }

    public void applyTypefaceStyle(Context context, TextPaint textPaint, Typeface typeface) {
        // The helper may substitute a typeface; a null answer keeps the one passed in.
        Typeface newTypeface = TypefaceHelper.resolve(context, typeface);
        if(newTypeface != null){
            typeface = newTypeface;
        }
        textPaint.setTypeface(typeface);
        // fake holds the style bits that were requested but are missing from the typeface.
        // Example: textStyle BOLD_ITALIC (3) on a typeface whose style is BOLD (1) gives 3 & ~1 =
        // 2, so there is no fake bold and a -0.25 skew produces the italic.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        // The size is set here as well, so every typeface application also resets the paint's text
        // size to this style's value.
        textPaint.setTextSize(textSize);
        if (letterSpacingSet) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
