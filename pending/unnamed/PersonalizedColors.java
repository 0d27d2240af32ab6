/*
 * Maps color resource ids to color providers taken from one shared MaterialColorScheme, and turns
 * that map into concrete color values for a given context. The static initializer fills the table
 * once, when the class loads, so colors is complete before resolveColors can read it.
 * resolveColors walks every entry, asks its provider to resolve against the context, and returns a
 * new read-only map keyed by the same ids. The shared table itself is never changed after loading.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PersonalizedColors {
    /**
     * The one scheme instance that supplies every provider in the table; each accessor is called
     * once, during class loading, and its result is stored rather than called again on each
     * resolve.
     */
    public static final MaterialColorScheme colorScheme = new MaterialColorScheme();
    /**
     * Read-only once the static block ends: any put on it throws UnsupportedOperationException, so
     * ids cannot be added at runtime.
     */
    public static final Map<Integer, ColorProvider> colors;

    static {
        // Filled as a raw HashMap; if two ColorIds constants shared a value, the later put would
        // replace the earlier provider and the map would hold fewer than the 42 entries written
        // below.
        HashMap hashMap = new HashMap();
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_primary), colorScheme.primary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_primary), colorScheme.onPrimary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_primary_inverse), colorScheme.primaryInverse());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_primary_container), colorScheme.primaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_primary_container), colorScheme.onPrimaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_secondary), colorScheme.secondary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_secondary), colorScheme.onSecondary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_secondary_container), colorScheme.secondaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_secondary_container), colorScheme.onSecondaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_tertiary), colorScheme.tertiary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_tertiary), colorScheme.onTertiary());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_tertiary_container), colorScheme.tertiaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_tertiary_container), colorScheme.onTertiaryContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_background), colorScheme.background());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_background), colorScheme.onBackground());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface), colorScheme.surface());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_surface), colorScheme.onSurface());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_variant), colorScheme.surfaceVariant());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_surface_variant), colorScheme.onSurfaceVariant());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_inverse), colorScheme.surfaceInverse());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_surface_inverse), colorScheme.onSurfaceInverse());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_bright), colorScheme.surfaceBright());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_dim), colorScheme.surfaceDim());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_container), colorScheme.surfaceContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_container_low), colorScheme.surfaceContainerLow());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_container_high), colorScheme.surfaceContainerHigh());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_container_lowest), colorScheme.surfaceContainerLowest());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_surface_container_highest), colorScheme.surfaceContainerHighest());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_outline), colorScheme.outline());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_outline_variant), colorScheme.outlineVariant());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_error), colorScheme.error());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_error), colorScheme.onError());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_error_container), colorScheme.errorContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_on_error_container), colorScheme.onErrorContainer());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_control_activated), colorScheme.controlActivated());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_control_normal), colorScheme.controlNormal());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_control_highlight), colorScheme.controlHighlight());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_text_primary_inverse), colorScheme.textPrimaryInverse());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_text_secondary_and_tertiary_inverse), colorScheme.textSecondaryAndTertiaryInverse());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_text_secondary_and_tertiary_inverse_disabled), colorScheme.textSecondaryAndTertiaryInverseDisabled());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_text_primary_inverse_disable_only), colorScheme.textPrimaryInverseDisableOnly());
        hashMap.put(Integer.valueOf(ColorIds.material_personalized_color_text_hint_foreground_inverse), colorScheme.textHintForegroundInverse());
        // Only the unmodifiable view is published; the backing HashMap is a local of this block,
        // so nothing outside can change it afterwards.
        colors = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Resolves every provider against colorContext on each call; nothing is cached, so calls with
     * different contexts give independent maps.
     */
    public static Map<Integer, Integer> resolveColors(ColorContext colorContext) {
        HashMap hashMap = new HashMap();
        // HashMap iteration order is unspecified, so providers are resolved in no particular
        // order.
        for (Map.Entry next : colors.entrySet()) {
            // The cast is needed because the entry is raw; each id keeps its key and maps to
            // whatever resolve returns for this context.
            hashMap.put(next.getKey(), ((ColorProvider) next.getValue()).resolve(colorContext));
        }
        // Callers get a read-only map; putting into it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(hashMap);
    }
}
