/*
 * Keeps an ImageView's image drawable tinted and at the right level for the view that owns it. At
 * inflation, loadFromAttributes reads srcCompat, tint and tintMode from the layout attributes. The
 * tint setters store the caller's tint in imageTintInfo and reapply it through applyImageTint.
 * That method first tries the view-level tint when internalTintInfo exists, then imageTintInfo,
 * then internalTintInfo. updateLevel records a drawable's level, and applyLevel sets the recorded
 * value on whatever drawable the view holds at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class AppCompatImageHelper {
  @NonNull
  public final ImageView imageView;

  @Nullable
  public TintInfo internalTintInfo;

  @Nullable
  public TintInfo imageTintInfo;

  /**
   * Scratch object for applyTmpTint: created on first use and reset on every call, so repeated
   * tint passes reuse one instance.
   */
  @Nullable
  public TintInfo tmpTintInfo;

  /**
   * Stays 0 until updateLevel records a drawable's level; applyLevel pushes this value back.
   */
  public int level = 0;

  public AppCompatImageHelper(@NonNull ImageView view) {
    super();
    this.imageView = view;
  }

  public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
    Context context = this.imageView.getContext();
    // The TintTypedArray must be recycled; the finally block does this even when loading a
    // drawable throws.
    TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.AppCompatImageView, defStyleAttr, 0);
    View view = this.imageView;
    Context viewContext = view.getContext();
    ViewStyleUtils.saveAttributeDataForStyleable(view, viewContext, R.styleable.AppCompatImageView, attrs, a.getWrappedTypedArray(), defStyleAttr, 0);

    try {
      Drawable drawable = this.imageView.getDrawable();
      // srcCompat is consulted only when the view has no drawable yet; -1 is the default for a
      // missing attribute, so an absent srcCompat loads nothing.
      if (drawable == null) {
        int resourceId = a.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
        if (resourceId != -1) {
          drawable = ResourceDrawables.getDrawable(this.imageView.getContext(), resourceId);
          if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
          }
        }
      }

      // Runs on the existing drawable or the one just loaded from srcCompat, whichever the view
      // ended up with.
      if (drawable != null) {
        DrawableUtils.fixDrawable(drawable);
      }

      if (a.hasValue(R.styleable.AppCompatImageView_tint)) {
        ImageViewTint.setImageTintList(this.imageView, a.getColorStateList(R.styleable.AppCompatImageView_tint));
      }

      if (a.hasValue(R.styleable.AppCompatImageView_tintMode)) {
        // -1 is passed when the attribute has no int value, and null is the fallback mode handed
        // to parseTintMode.
        ImageViewTint.setImageTintMode(this.imageView, DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
      }
    } finally {
      a.recycle();
    }
  }

  public void updateLevel(@NonNull Drawable $this$updateLevel) {
    this.level = $this$updateLevel.getLevel();
  }

  public void setImageResource(int resId) {
    // A resId of 0 clears the image; a non-zero id that resolves to null also leaves the view with
    // a null drawable.
    if (resId != 0) {
      Drawable d = ResourceDrawables.getDrawable(this.imageView.getContext(), resId);
      if (d != null) {
        DrawableUtils.fixDrawable(d);
      }

      this.imageView.setImageDrawable(d);
    } else {
      this.imageView.setImageDrawable(null);
    }

    // The new drawable carries no tint of its own, so the stored tint is applied again.
    this.applyImageTint();
  }

  public void setSupportImageTintList(@Nullable ColorStateList tint) {
    if (this.imageTintInfo == null) {
      this.imageTintInfo = new TintInfo();
    }

    TintInfo info = this.imageTintInfo;
    info.tintList = tint;
    // The flag is set even when tint is null, so the explicit value reaches tintDrawable.
    info.hasTintList = true;
    this.applyImageTint();
  }

  @Nullable
  public ColorStateList getSupportImageTintList() {
    if (this.imageTintInfo != null) {
      return this.imageTintInfo.tintList;
    } else {
      return null;
    }
  }

  public void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode) {
    if (this.imageTintInfo == null) {
      this.imageTintInfo = new TintInfo();
    }

    TintInfo info = this.imageTintInfo;
    info.tintMode = tintMode;
    info.hasTintMode = true;
    this.applyImageTint();
  }

  @Nullable
  public PorterDuff.Mode getSupportImageTintMode() {
    if (this.imageTintInfo != null) {
      return this.imageTintInfo.tintMode;
    } else {
      return null;
    }
  }

  public final boolean hasInternalTint() {
    return this.internalTintInfo != null;
  }

  public boolean isNotRippleBackground() {
    return !(this.imageView.getBackground() instanceof RippleDrawable);
  }

  public void applyImageTint() {
    Drawable drawable = this.imageView.getDrawable();
    if (drawable != null) {
      DrawableUtils.fixDrawable(drawable);
    }

    if (drawable != null) {
      // A view-level tint wins only when internalTintInfo exists and applyTmpTint found a tint
      // list or mode; otherwise the stored infos are used.
      if (this.hasInternalTint() && this.applyTmpTint(drawable)) {
        return;
      }

      if (this.imageTintInfo != null) {
        DrawableManager.tintDrawable(drawable, this.imageTintInfo, this.imageView.getDrawableState());
      } else if (this.internalTintInfo != null) {
        DrawableManager.tintDrawable(drawable, this.internalTintInfo, this.imageView.getDrawableState());
      }
    }

  }

  /**
   * Copies the view's current tint list and mode from ImageViewTint into the scratch info; returns
   * false and leaves the drawable untouched when both are null.
   */
  public final boolean applyTmpTint(Drawable $this$applyTmpTint) {
    if (this.tmpTintInfo == null) {
      this.tmpTintInfo = new TintInfo();
    }

    TintInfo tmpInfo = this.tmpTintInfo;
    tmpInfo.reset();
    ColorStateList imageTintList = ImageViewTint.getImageTintList(this.imageView);
    if (imageTintList != null) {
      tmpInfo.hasTintList = true;
      tmpInfo.tintList = imageTintList;
    }

    PorterDuff.Mode imageTintMode = ImageViewTint.getImageTintMode(this.imageView);
    if (imageTintMode != null) {
      tmpInfo.hasTintMode = true;
      tmpInfo.tintMode = imageTintMode;
    }

    if (!tmpInfo.hasTintList && !tmpInfo.hasTintMode) {
      return false;
    } else {
      DrawableManager.tintDrawable($this$applyTmpTint, tmpInfo, this.imageView.getDrawableState());
      return true;
    }
  }

  public void applyLevel() {
    if (this.imageView.getDrawable() != null) {
      this.imageView.getDrawable().setLevel(this.level);
    }

  }
}
