/*
 * Composes a tile-pattern background with a color laid over it, and tracks which of its six
 * arguments changed so that a recomposition can be skipped. A size listener and a draw callback
 * share holders created in the body: the latest pattern bitmap, its size, and a Paint carrying the
 * overlay color. On each non-empty size the listener renders a fresh bitmap with
 * AlphaTileDrawable. Each draw then copies that bitmap and fills a rectangle of the same size with
 * the paint. After the body, a restart lambda keeps the resolved arguments so the function can
 * rerun on its own.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class AlphaTileKt {
    public static final void AlphaTile(Modifier modifier, ColorState initialColor, long previousColor, long currentColor, long borderColor, float size, Composer $composer, int $changed, int $default) {
        // Each parameter owns a 3-bit slot in $dirty. A defaulted parameter gets a fixed pattern,
        // and a slot the caller left at zero is filled from composer.changed: 4 if changed, 2 if
        // unchanged, shifted three bits per parameter (for example, 32/16 for initialColor).
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = $composer.startRestartGroup(-141149738);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int initialColorDefault = $default & 2;
        if (initialColorDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(initialColor) ? 32 : 16;
        }
        int previousColorDefault = $default & 4;
        if (previousColorDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(previousColor) ? 256 : 128;
        }
        int currentColorDefault = $default & 8;
        if (currentColorDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changed(currentColor) ? 2048 : 1024;
        }
        int borderColorDefault = $default & 0x10;
        if (borderColorDefault != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer.changed(borderColor) ? 16384 : 8192;
        }
        int sizeDefault = $default & 0x20;
        if (sizeDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= composer.changed(size) ? 131072 : 65536;
        }
        ColorState colorState;
        // The body is skipped only when the composer is skipping and the masked value is 0x12492
        // (74898), meaning the force bit is clear and each of the six slots shows just its
        // unchanged bit. Example: a changed modifier puts 4 in the first slot, masking drops it,
        // the compare fails and the body runs.
        if (($dirty & 0x5b6db) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            colorState = initialColor;
        } else {
            // Defaulted arguments are resolved only on this path: no color state, a default
            // previous color, the AlphaTileDefaults colors and a 12 dp tile.
            if (initialColorDefault != 0) {
                colorState = null;
            } else {
                colorState = initialColor;
            }
            if (previousColorDefault != 0) {
                previousColor = Color.Companion.defaultColor();
            }
            if (currentColorDefault != 0) {
                currentColor = AlphaTileDefaults.defaultCurrentColor();
            }
            if (borderColorDefault != 0) {
                borderColor = AlphaTileDefaults.defaultBorderColor();
            }
            if (sizeDefault != 0) {
                size = DpUtils.toDp(12);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-141149738, $dirty, -1, "com.github.skydoves.colorpicker.compose.AlphaTile (AlphaTile.kt:54)");
            }
            final Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // These holders are fresh on each run of the body. The size listener writes the bitmap
            // and size, and the draw lambda reads them, so nothing is drawn until a non-empty size
            // arrives.
            final ObjectRef bitmapHolder = new ObjectRef();
            final LongRef sizeHolder = new LongRef();
            sizeHolder.element = IntSizeKt.IntSize(0, 0);
            final Paint paint = AndroidPaint.create();
            ValueState state;
            long color;
            // The overlay color is the color state's current value when both the holder and its
            // state exist; otherwise it is previousColor. With the default null initialColor, the
            // overlay is therefore always previousColor.
            if (colorState != null && (state = colorState.getState()) != null) {
                color = ((Color) state.getValue()).value();
            } else {
                color = previousColor;
            }
            paint.setColor(color);
            final long tileColor = currentColor;
            final long otherTileColor = borderColor;
            final float tileSize = size;
            // Redraws the tile pattern into a new bitmap whenever the size changes to a non-empty one
            final class OnSizeChanged extends Lambda implements Function1 {
                public OnSizeChanged() {
                    super(1);
                }

                public final void onSizeChanged(long packedSize) {
                    IntSize newSize = IntSize.box(packedSize);
                    long unboxed = newSize.unbox();
                    // A zero width or height leaves the old bitmap and size in place, because a
                    // bitmap needs both dimensions above zero.
                    if (IntSize.widthOf(unboxed) == 0 || IntSize.heightOf(unboxed) == 0) {
                        newSize = null;
                    }
                    if (newSize != null) {
                        long sizeValue = newSize.unbox();
                        // This is the tile edge in pixels; for example, the default 12 dp at
                        // density 2.0 gives 24 px.
                        float tilePx = density.toPx(tileSize);
                        AlphaTileDrawable drawable = new AlphaTileDrawable(tilePx, tileColor, otherTileColor, null);
                        ImageBitmap oldImage = (ImageBitmap) bitmapHolder.element;
                        // The previous bitmap is recycled before it is replaced, so its pixel
                        // memory is freed now instead of waiting for garbage collection.
                        if (oldImage != null) {
                            Bitmap bitmap = AndroidImageBitmaps.asAndroidBitmap(oldImage);
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                        }
                        ObjectRef holder = bitmapHolder;
                        ImageBitmap image = ImageBitmapFactory.create(IntSize.widthOf(sizeValue), IntSize.heightOf(sizeValue), ImageBitmapConfig.Companion.defaultConfig(), false, null, 24, null);
                        Canvas canvas = CanvasFactory.fromImage(image);
                        drawable.setBounds(0, 0, AndroidCanvas.nativeCanvas(canvas).getWidth(), AndroidCanvas.nativeCanvas(canvas).getHeight());
                        drawable.draw(AndroidCanvas.nativeCanvas(canvas));
                        holder.element = image;
                        sizeHolder.element = sizeValue;
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onSizeChanged(((IntSize) o).unbox());
                    return Unit.INSTANCE;
                }
            }
            // Draws the cached tile bitmap and the color on top of it
            final class OnDraw extends Lambda implements Function1 {
                public OnDraw() {
                    super(1);
                }

                public final void draw(DrawScope $this$Canvas) {
                    Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                    ObjectRef holder = bitmapHolder;
                    LongRef sizeRef = sizeHolder;
                    Paint colorPaint = paint;
                    Canvas canvas = $this$Canvas.getDrawContext().getCanvas();
                    ImageBitmap image = (ImageBitmap) holder.element;
                    if (image != null) {
                        canvas.drawImage(image, Offset.Companion.zero(), AndroidPaint.create());
                        // The rectangle is painted after the bitmap and uses the size stored with
                        // it, so a translucent color lets the tiles show through across exactly
                        // the bitmap area.
                        canvas.drawRect(0.0F, 0.0F, IntSize.widthOf(sizeRef.element), IntSize.heightOf(sizeRef.element), colorPaint);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    draw((DrawScope) o);
                    return Unit.INSTANCE;
                }
            }
            // The modifier is passed through g.f and then gets the size listener, so the Canvas's
            // laid-out size decides the bitmap size.
            CanvasKt.Canvas(SizeChangeModifier.onSizeChanged(androidx.compose.foundation.layout.g.f(modifier, 0.0F, 1, null), new OnSizeChanged()), new OnDraw(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When a scope is returned, the lambda calls AlphaTile again with the resolved values, the
        // original $default, and the caller's $changed with its lowest bit set, passed through
        // ChangedFlags.update.
        if (endRestartGroup != null) {
            final ColorState restartColorState = colorState;
            final long restartPreviousColor = previousColor;
            final long restartCurrentColor = currentColor;
            final long restartBorderColor = borderColor;
            final float restartSize = size;
            final class RestartAlphaTile extends Lambda implements Function2 {
                public RestartAlphaTile() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int changed) {
                    AlphaTileKt.AlphaTile(modifier, restartColorState, restartPreviousColor, restartCurrentColor, restartBorderColor, restartSize, restartComposer, ChangedFlags.update($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartAlphaTile());
        }
    }
}
