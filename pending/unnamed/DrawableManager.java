/*
 * Lazily created singleton around a ResourceManager. install builds it once and registers a Hooks
 * implementation that tells the manager how to build composite drawables (the
 * contextual-action-bar background and three rating bars), which tint list, tint mode or color
 * filter belongs to each drawable id, and how to tint the layers of seekbar-track and rating-bar
 * drawables. The synchronized instance methods forward straight to resourceManager, so getInstance
 * must have run before them. The static helpers forward to ResourceManager's static methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableManager {
  /**
   * SRC_IN keeps the drawable's alpha but replaces its color with the filter color; it is the
   * fallback for every tint in the hooks except MULTIPLY cases.
   */
  public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

  /**
   * Assigned only in install, which holds the class lock, as getInstance does.
   */
  public static DrawableManager instance;

  /**
   * Set in install right after construction; every instance method dereferences it.
   */
  public ResourceManager resourceManager;

  public static PorterDuff.Mode getDefaultTintMode() {
    return defaultTintMode;
  }

  /**
   * Installs on first use; install re-checks for null, so later calls return the same instance.
   */
  public static synchronized DrawableManager getInstance() {
    if (instance == null) {
      install();
    }
    return instance;
  }

  /**
   * Locks on the class, the same lock as getInstance and install, before delegating to
   * ResourceManager.
   */
  public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, 
      PorterDuff.Mode mode) {
    return ResourceManager.getPorterDuffColorFilter(color, mode);
  }

  /**
   * No-op once an instance exists; otherwise it creates the instance, attaches the ResourceManager
   * from ResourceManager.get() and registers the hooks, in that order.
   */
  public static synchronized void install() {
    if (instance == null) {
      instance = new DrawableManager();
      instance.resourceManager = ResourceManager.get();
      instance.
        resourceManager.
            setHooks(new ResourceManager.Hooks() {

              // Ids tinted by tintDrawable with colorControlNormal and the default mode.
              public final int[] normalIds = new int[]{DrawableRes.abc_textfield_search_default_mtrl_alpha, DrawableRes.abc_textfield_default_mtrl_alpha, DrawableRes.abc_ab_share_pack_mtrl_alpha};

              // Ids whose tint list in getTintList is the colorControlNormal color state list.
              public final int[] neutralIds = new int[]{DrawableRes.abc_ic_commit_search_api_mtrl_alpha, DrawableRes.abc_seekbar_tick_mark_material, DrawableRes.abc_ic_menu_share_mtrl_alpha, DrawableRes.abc_ic_menu_copy_mtrl_am_alpha, DrawableRes.abc_ic_menu_cut_mtrl_alpha, DrawableRes.abc_ic_menu_selectall_mtrl_alpha, DrawableRes.abc_ic_menu_paste_mtrl_am_alpha};

              // Ids tinted by tintDrawable with colorControlActivated.
              public final int[] activatedIds = new int[]{DrawableRes.abc_textfield_activated_mtrl_alpha, DrawableRes.abc_textfield_search_activated_mtrl_alpha, DrawableRes.abc_cab_background_top_mtrl_alpha, DrawableRes.abc_text_cursor_material, DrawableRes.abc_text_select_handle_left_mtrl, DrawableRes.abc_text_select_handle_middle_mtrl, DrawableRes.abc_text_select_handle_right_mtrl};

              // Ids tinted by tintDrawable with colorBackground in MULTIPLY mode.
              public final int[] backgroundIds = new int[]{DrawableRes.abc_popup_background_mtrl_mult, DrawableRes.abc_cab_background_internal_bg, DrawableRes.abc_menu_hardkey_panel_mtrl_mult};

              // Ids given the abc_tint_default list by getTintList.
              public final int[] defaultIds = new int[]{DrawableRes.abc_tab_indicator_material, DrawableRes.abc_textfield_search_material};

              // Ids given the abc_tint_btn_checkable list by getTintList.
              public final int[] checkableIds = new int[]{DrawableRes.abc_btn_check_material, 
                DrawableRes.abc_btn_radio_material, 
                DrawableRes.abc_btn_check_material_anim, 
                DrawableRes.abc_btn_radio_material_anim};
              @Override
              public Drawable createDrawable(ResourceManager manager, Context context, int id) {
                if (id == DrawableRes.abc_cab_background_top_material) {
                  // LayerDrawable draws the first element at the bottom, so the internal
                  // background sits under the top alpha drawable.
                  return new LayerDrawable(new Drawable[]{
                      manager.getDrawable(context, DrawableRes.abc_cab_background_internal_bg), 
                      manager.getDrawable(context, DrawableRes.abc_cab_background_top_mtrl_alpha)
                  });
                } else if (id == DrawableRes.abc_ratingbar_material) {
                  // The three rating-bar variants differ only in the star dimension resource that
                  // sets the bitmap size.
                  return createRatingBarDrawable(manager, context, DimenRes.abc_star_big);
                } else if (id == DrawableRes.abc_ratingbar_indicator_material) {
                  return createRatingBarDrawable(manager, context, DimenRes.abc_star_medium);
                } else if (id == DrawableRes.abc_ratingbar_small_material) {
                  return createRatingBarDrawable(manager, context, DimenRes.abc_star_small);
                } else {
                  return null;
                }
              }
              @Override
              public ColorStateList getTintList(Context context, int resId) {
                if (resId == DrawableRes.abc_edit_text_material) {
                  return ColorStateLists.load(context, ColorRes.abc_tint_edittext);
                } else if (resId == DrawableRes.abc_switch_track_mtrl_alpha) {
                  return ColorStateLists.load(context, ColorRes.abc_tint_switch_track);
                } else if (resId == DrawableRes.abc_switch_thumb_material) {
                  return createSwitchThumbTintList(context);
                } else if (resId == DrawableRes.abc_btn_default_mtrl_shape) {
                  return createDefaultButtonTintList(context);
                } else if (resId == DrawableRes.abc_btn_borderless_material) {
                  return createBorderlessTintList(context);
                } else if (resId == DrawableRes.abc_btn_colored_material) {
                  return createColoredButtonTintList(context);
                } else if (resId != DrawableRes.abc_spinner_mtrl_am_alpha 
                           && resId != DrawableRes.abc_spinner_textfield_background_material) {
                  if (containsId(neutralIds, resId)) {
                    return ThemeColors.resolveColorStateList(context, AttrRes.colorControlNormal);
                  } else if (containsId(defaultIds, resId)) {
                    return ColorStateLists.load(context, ColorRes.abc_tint_default);
                  } else if (containsId(checkableIds, resId)) {
                    return ColorStateLists.load(context, ColorRes.abc_tint_btn_checkable);
                  } else{
                    return resId == DrawableRes.abc_seekbar_thumb_material
                        ? ColorStateLists.load(context, ColorRes.abc_tint_seek_thumb) : null;
                  }
                } else {
                  return ColorStateLists.load(context, ColorRes.abc_tint_spinner);
                }
              }

              @Override
              public boolean tintDrawable(Context context, int resId, Drawable drawable) {
                PorterDuff.Mode tintMode = DrawableManager.getDefaultTintMode();
                int themeAttr;
                int alpha;
                boolean modTint;
                if (containsId(this.normalIds, resId)) {
                  themeAttr = AttrRes.colorControlNormal;
                  alpha = -1;
                  modTint = true;
                } else if (containsId(this.activatedIds, resId)) {
                  themeAttr = AttrRes.colorControlActivated;
                  alpha = -1;
                  modTint = true;
                } else if (containsId(this.backgroundIds, resId)) {
                  themeAttr = android.R.attr.colorBackground;
                  alpha = -1;
                  modTint = true;
                  // MULTIPLY scales the drawable's own pixels by colorBackground instead of
                  // replacing their color.
                  tintMode = PorterDuff.Mode.MULTIPLY;
                } else if (resId == DrawableRes.abc_list_divider_mtrl_alpha) {
                  themeAttr = android.R.attr.colorForeground;
                  // Math.round(40.8F) gives 41, so the list divider gets colorForeground at alpha
                  // 41 on the 0–255 scale.
                  alpha = Math.round(40.8F);
                  modTint = true;
                } else if (resId == DrawableRes.abc_dialog_material_background) {
                  themeAttr = android.R.attr.colorBackground;
                  alpha = -1;
                  modTint = true;
                } else {
                  // themeAttr 0 is never resolved, because modTint false skips the tinting block.
                  alpha = -1;
                  modTint = false;
                  themeAttr = 0;
                }
                if (modTint) {
                  // Mutating first, when allowed, keeps the filter off other drawables that share
                  // the same constant state.
                  if (DrawableChecks.canSafelyMutate(drawable)) {
                    drawable = drawable.mutate();
                  }
                  int color = ThemeColors.resolveColor(context, themeAttr);
                  drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(color, tintMode));
                  // The -1 sentinel skips setAlpha; only the list divider reaches this call.
                  if (alpha != -1) {
                    drawable.setAlpha(alpha);
                  }
                  return true;
                }
                return false;
              }

              @Override
              public PorterDuff.Mode getTintMode(int resId) {
                return resId == DrawableRes.abc_switch_thumb_material 
                       ? PorterDuff.Mode.MULTIPLY : null;
              }
              
              // Linear scan; returns false for an empty array.
              public final boolean containsId(int[] ids, int id) {
                for (int i : ids) {
                  if (i == id) {
                    return true;
                  }
                }
                return false;
              }
              
              // Builds a three-layer rating bar from the full and half star drawables, each
              // rendered at the pixel size of the given dimension resource.
              public final LayerDrawable createRatingBarDrawable(ResourceManager manager, 
                  Context context, 
                  int dimens) {
                // Both star bitmaps are square at this size.
                int dimensionSize = context.getResources().getDimensionPixelSize(dimens);
                Drawable starOutline = manager.
                    getDrawable(context, DrawableRes.abc_star_black_48dp);
                Drawable starHalf = manager.
                    getDrawable(context, DrawableRes.abc_star_half_black_48dp);
                BitmapDrawable star, star2;
                // The loaded star is reused only when it is already a BitmapDrawable of exactly
                // the target size. Otherwise it is rasterized into a new ARGB_8888 square; for
                // example, a 36 px dimension with a 48 px star draws the star scaled into a 36×36
                // bitmap.
                if (starOutline instanceof BitmapDrawable &&
                    starOutline.getIntrinsicWidth() == dimensionSize &&
                    starOutline.getIntrinsicHeight() == dimensionSize) {
                  star = (BitmapDrawable) starOutline;
                  // star2 gets its own BitmapDrawable over the same bitmap, so the tile mode set
                  // below does not affect star.
                  star2 = new BitmapDrawable(star.getBitmap());
                } else {
                  Bitmap bitmap = Bitmap.
                      createBitmap(dimensionSize, dimensionSize, Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);
                  // Setting bounds before draw makes the star fill the whole square canvas.
                  starOutline.setBounds(0, 0, dimensionSize, dimensionSize);
                  starOutline.draw(canvas);
                  star = new BitmapDrawable(bitmap);
                  star2 = new BitmapDrawable(bitmap);
                }
                // Horizontal repeat lets a wider progress layer show stars tiled side by side.
                star2.setTileModeX(Shader.TileMode.REPEAT);
                BitmapDrawable star3;
                if (starHalf instanceof BitmapDrawable &&
                    starHalf.getIntrinsicWidth() == dimensionSize &&
                    starHalf.getIntrinsicHeight() == dimensionSize) {
                  star3 = (BitmapDrawable) starHalf;
                } else {
                  Bitmap halfBitmap = Bitmap.
                      createBitmap(dimensionSize, dimensionSize, Bitmap.Config.ARGB_8888);
                  Canvas halfCanvas = new Canvas(halfBitmap);
                  starHalf.setBounds(0, 0, dimensionSize, dimensionSize);
                  starHalf.draw(halfCanvas);
                  star3 = new BitmapDrawable(halfBitmap);
                }
                // Array order fixes the drawing order: outline star at the bottom, half star, then
                // the repeating star on top. setId assigns the ids that tintLayers later looks up.
                LayerDrawable result = new LayerDrawable(new Drawable[]{star, star3, star2});
                result.setId(0, android.R.id.background);
                result.setId(1, android.R.id.secondaryProgress);
                result.setId(2, android.R.id.progress);
                return result;
              }
              
              // ColorStateList picks the first matching state set, so disabled is tested before
              // pressed and focused, and enabled last.
              public final ColorStateList createButtonTintList(Context context, int baseColor) {
                int[][] states = new int[4][];
                int[] colors = new int[4];
                // 获得控件高亮颜色
                int highlightColor = ThemeColors.
                    resolveColor(context, AttrRes.colorControlHighlight);
                // 获得控件正常色
                int itemColor = ThemeColors.
                    resolveDefaultColor(context, AttrRes.colorButtonNormal);
                states[0] = ThemeColors.DISABLED_STATE;
                colors[0] = itemColor;
                states[1] = ThemeColors.PRESSED_STATE;
                // Pressed and focused share one color, the ColorBlend.blend result of
                // highlightColor and baseColor.
                colors[1] = ColorBlend.blend(highlightColor, baseColor);
                states[2] = ThemeColors.FOCUSED_STATE;
                colors[2] = ColorBlend.blend(highlightColor, baseColor);
                states[3] = ThemeColors.ENABLED_STATE;
                colors[3] = baseColor;
                return new ColorStateList(states, colors);
              }
              
              public final ColorStateList createBorderlessTintList(Context context) {
                // A base color of 0 makes the enabled color fully transparent in ARGB, and pressed
                // and focused become the blend of highlight with 0.
                return createButtonTintList(context, 0);
              }
              
              public final ColorStateList createColoredButtonTintList(Context context) {
                // 获得强调色
                int accentColor = ThemeColors.resolveColor(context, AttrRes.colorAccent);
                return createButtonTintList(context, accentColor);
              }
              
              public final ColorStateList createDefaultButtonTintList(Context context) {
                // 获得控件正常色
                int itemColor = ThemeColors.
                    resolveColor(context, AttrRes.colorButtonNormal);
                return createButtonTintList(context, itemColor);
              }
              
              // When the switch-thumb attribute resolves to a stateful list, the disabled and
              // enabled colors come from that list. Otherwise they come from resolving the
              // attribute directly. Checked always uses colorControlActivated.
              public final ColorStateList createSwitchThumbTintList(Context context) {
                int switchThumbNormalColor = AttrRes.colorSwitchThumbNormal;
                ColorStateList resolve = ThemeColors.
                    resolveColorStateList(context, switchThumbNormalColor);
                int[][] states = new int[3][];
                int[] colors = new int[3];
                if (resolve != null && resolve.isStateful()) {
                  states[0] = ThemeColors.DISABLED_STATE;
                  // The fallback 0 is returned if the list has no entry matching the disabled
                  // state.
                  colors[0] = resolve.getColorForState(states[0], 0);
                  states[1] = ThemeColors.CHECKED_STATE;
                  colors[1] = ThemeColors.resolveColor(context, AttrRes.colorControlActivated);
                  states[2] = ThemeColors.ENABLED_STATE;
                  colors[2] = resolve.getDefaultColor();
                } else {
                  states[0] = ThemeColors.DISABLED_STATE;
                  colors[0] = ThemeColors.resolveDefaultColor(context, switchThumbNormalColor);
                  states[1] = ThemeColors.CHECKED_STATE;
                  colors[1] = ThemeColors.resolveColor(context, AttrRes.colorControlActivated);
                  states[2] = ThemeColors.ENABLED_STATE;
                  colors[2] = ThemeColors.resolveColor(context, switchThumbNormalColor);
                }
                return new ColorStateList(states, colors);
              }
              @Override
              public boolean tintLayers(Context context, int id, Drawable drawable) {
                if (id == DrawableRes.abc_seekbar_track_material) {
                  LayerDrawable layer = (LayerDrawable) drawable;
                  Drawable bg = layer.findDrawableByLayerId(android.R.id.background);
                  int bgColor = AttrRes.colorControlNormal;
                  // For the seekbar track, background and secondary progress both use
                  // colorControlNormal, and progress uses colorControlActivated.
                  applyColorFilter(bg, 
                      ThemeColors.resolveColor(context, bgColor), 
                      DrawableManager.getDefaultTintMode());
                  applyColorFilter(layer.findDrawableByLayerId(android.R.id.secondaryProgress),
                      ThemeColors.resolveColor(context, bgColor), 
                      DrawableManager.getDefaultTintMode());
                  applyColorFilter(layer.findDrawableByLayerId(android.R.id.progress),
                      ThemeColors.resolveColor(context, AttrRes.colorControlActivated), 
                      DrawableManager.getDefaultTintMode());
                  return true;
                } else if (id != DrawableRes.abc_ratingbar_material &&
                    id != DrawableRes.abc_ratingbar_indicator_material &&
                    id != DrawableRes.abc_ratingbar_small_material) {
                  return false;
                } else {
                  LayerDrawable layerRatingBar = (LayerDrawable) drawable;
                  int ratingBgColor = AttrRes.colorControlNormal;
                  // For rating bars, only the background uses colorControlNormal, through
                  // resolveDefaultColor; both progress layers use colorControlActivated.
                  applyColorFilter(layerRatingBar.findDrawableByLayerId(android.R.id.background),
                      ThemeColors.resolveDefaultColor(context, ratingBgColor),
                      DrawableManager.getDefaultTintMode());
                  Drawable drawable1 = layerRatingBar.
                      findDrawableByLayerId(android.R.id.secondaryProgress);
                  int colorControlActivated = AttrRes.colorControlActivated;
                  applyColorFilter(drawable1,
                      ThemeColors.resolveColor(context, colorControlActivated),
                      DrawableManager.getDefaultTintMode());
                  applyColorFilter(layerRatingBar.findDrawableByLayerId(android.R.id.progress),
                      ThemeColors.resolveColor(context, colorControlActivated),
                      DrawableManager.getDefaultTintMode());
                  return true;
                }
              }

              // Mutates the drawable when allowed, falls back to the default SRC_IN mode when mode
              // is null, then sets the filter from getPorterDuffColorFilter.
              public final void applyColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
                if (DrawableChecks.canSafelyMutate(drawable)) {
                  drawable = drawable.mutate();
                }
                mode = mode == null ? DrawableManager.getDefaultTintMode() : mode;
                drawable.
                        setColorFilter(DrawableManager.
                        getPorterDuffColorFilter(color, mode));
              }
            });
    }
  }

  /**
   * Not synchronized, unlike the other static forwarders here.
   */
  public static void tintDrawable(Drawable drawable,
      TintSettings tint, 
      int[] state) {
    ResourceManager.tintDrawable(drawable, tint, state);
  }

  /**
   * The instance-level lock serializes all calls into the shared resourceManager through this
   * object.
   */
  public synchronized Drawable getDrawable(Context context, int resId) {
    return this.resourceManager.getDrawable(context, resId);
  }

  /**
   * failIfNotKnown is passed through unchanged.
   */
  public synchronized Drawable getDrawableWithVectorCheck(
      Context context,
      int resId,
      boolean failIfNotKnown) {
    return this.resourceManager.getDrawableWithVectorCheck(
        context,
        resId,
        failIfNotKnown);
  }

  public synchronized ColorStateList getTintList(Context context, int resId) {
    return this.resourceManager.getTintList(context, resId);
  }

  /**
   * Forwards under the same instance lock as the getters.
   */
  public synchronized void onContextReset(Context context) {
    this.resourceManager.onContextReset(context);
  }
}
