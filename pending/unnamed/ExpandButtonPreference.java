/*
 * Builds a preference that stands in for a list of collapsed preferences. The constructor sets
 * fixed resources through initExpandButton and merges the summaries of the listed preferences
 * through updateSummary. It also stores an offset id that p() returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.List;

public final class ExpandButtonPreference extends Preference {

    public long stableId;

    public ExpandButtonPreference(Context context, List<Preference> groupedPreferences, long id) {
        super(context);
        initExpandButton();
        updateSummary(groupedPreferences);
        // Offsets the given id by one million, so id 42 gives 1000042.
        this.stableId = id + 1000000L;
    }

    public final void initExpandButton() {
        s0(LayoutResourceIds.expand_button);
        p0(DrawableResourceIds.ic_arrow_down_24dp);
        w0(StringResourceIds.expand_button_title);
        t0(999);
    }

    /**
     * Merges non-empty E() values in list order. For "Alerts", "" and "Sound", the result is
     * summary_collapsed_preference_list formatted with "Alerts" and "Sound". When no value is
     * left, u0 gets null.
     */
    public final void updateSummary(List<Preference> groupedPreferences) {
        List<PreferenceGroup> nestedGroup = new ArrayList<>();
        CharSequence summary = null;
        for (Preference preference : groupedPreferences) {
            CharSequence preferenceSummary = preference.E();
            boolean isPreferenceGroup = preference instanceof PreferenceGroup;
            // A group is listed before its own check. Its summary therefore still counts, while
            // later entries whose u() is that group are skipped.
            if (isPreferenceGroup && !TextUtils.isEmpty(preferenceSummary)) {
                nestedGroup.add((PreferenceGroup) preference);
            }

            if (nestedGroup.contains(preference.u())) {
                // Skip preferences whose parent group is already listed.
                if (isPreferenceGroup) {
                    nestedGroup.add((PreferenceGroup) preference);
                }
                continue;
            }
            if (!TextUtils.isEmpty(preferenceSummary)) {
                if (summary == null) {
                    summary = preferenceSummary;
                } else {
                    summary = k().getString(
                            StringResourceIds.summary_collapsed_preference_list, summary,
                            preferenceSummary);
                }
            }
        }
        u0(summary);
    }

    @Override
    public void S(PreferenceViewHolder holder) {
        super.S(holder);
        holder.R(false);
    }

    @Override
    public long p() {
        return stableId;
    }
}
