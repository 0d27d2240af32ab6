/*
 * Applies the user's broadcast-mode replacement settings to filter rules. Both methods read the
 * preference ruleBroadcastModeReplaceActions, a string set of mode numbers that defaults to every
 * mode in RuleEventData's broadcast list. mapBroadcastMode reports a replaced mode as 9, and
 * applyBroadcastRule fills a rule's broadcast part with scene indexes from ruleBroadcastModeScenes
 * and with text taken from the part matching the original mode.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.RuleEventData;
import top.quatevik.notificationfilter.data.export_and_import.FilterRuleData;
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;
import top.quatevik.notificationfilter.data.export_and_import.RuleBroadcastData;
import top.quatevik.notificationfilter.data.export_and_import.RuleCopyData;
import top.quatevik.notificationfilter.data.export_and_import.RuleFixedData;
import top.quatevik.notificationfilter.data.export_and_import.RulePopupData;
import top.quatevik.notificationfilter.data.export_and_import.RuleShareData;
import top.quatevik.notificationfilter.data.export_and_import.RuleTipData;
import top.quatevik.notificationfilter.data.export_and_import.RuleToastData;

public final class RuleBroadcastHelper {
    public static final RuleBroadcastHelper INSTANCE = new RuleBroadcastHelper();

    /**
     * Returns 9 when value is among the configured replaced modes, else value unchanged; e.g. with
     * a stored set {"1", "4"}, 4 maps to 9 and 6 stays 6.
     */
    public final short mapBroadcastMode(short value) {
        Iterable<Short> broadcastModes = (Iterable) RuleEventData.INSTANCE.getRuleBroadcastMode();
        // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise, only as
        // initial capacity.
        Collection defaultActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(broadcastModes, 10));
        for (Number mode : broadcastModes) {
            defaultActions.add(String.valueOf(mode.shortValue()));
        }
        // Modes are turned into strings because the preference stores a string set.
        Set defaultSet = CollectionsKt.toSet(defaultActions);
        Set<String> stringSet = MyApplication.Companion.getSettings().getPreferences()
                .getStringSet("ruleBroadcastModeReplaceActions", defaultSet);
        Iterable replaceActions = (Iterable) (stringSet != null ? stringSet : defaultSet);
        ArrayList replacedModes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replaceActions, 10));
        for (String action : (Iterable<String>) replaceActions) {
            // Each stored entry must parse as a short, or Short.parseShort throws
            // NumberFormatException.
            replacedModes.add(Short.parseShort(action));
        }
        // Modes configured as replaced are handled as the broadcast mode (9).
        return replacedModes.contains(Short.valueOf(value)) ? (short) 9 : value;
    }

    /**
     * Mutates the broadcast part of ruleData in place and returns the same object; when mode is
     * not replaced or the rule has no broadcast part, ruleData comes back untouched.
     */
    public final FilterRuleData applyBroadcastRule(Context context, short mode, FilterRuleData ruleData) {
        Iterable<Short> broadcastModes = (Iterable) RuleEventData.INSTANCE.getRuleBroadcastMode();
        Collection defaultActions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(broadcastModes, 10));
        for (Number broadcastMode : broadcastModes) {
            defaultActions.add(String.valueOf(broadcastMode.shortValue()));
        }
        Set defaultSet = CollectionsKt.toSet(defaultActions);
        Set<String> stringSet = MyApplication.Companion.getSettings().getPreferences()
                .getStringSet("ruleBroadcastModeReplaceActions", defaultSet);
        // Same replaced-mode list as mapBroadcastMode, read again from the preference on every
        // call.
        Iterable replaceActions = (Iterable) (stringSet != null ? stringSet : defaultSet);
        ArrayList replacedModes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replaceActions, 10));
        for (String action : (Iterable<String>) replaceActions) {
            replacedModes.add(Short.parseShort(action));
        }
        if (replacedModes.contains(mode) && ruleData.getBroadcast() != null) {
            // The three localized labels, in this order, define scene indexes 0, 1 and 2, and are
            // also the default selection.
            Set defaultScenes = SetsKt.setOf(new String[]{context.getString(R.string.do_not_disturb_mode),
                    context.getString(R.string.quiet_mode), context.getString(R.string.vibration_mode)});
            Set<String> storedScenes = MyApplication.Companion.getSettings().getPreferences()
                    .getStringSet("ruleBroadcastModeScenes", defaultScenes);
            Set scenes = storedScenes == null ? defaultScenes : storedScenes;
            RuleBroadcastData broadcast = ruleData.getBroadcast();
            // Scenes are stored by their label; keep the index of each known label.
            List<Integer> sceneIndexes = new ArrayList<>();
            // E.g. a stored set holding only the quiet-mode label yields [1]; a stored label
            // matching none of the three current strings is skipped.
            for (String scene : (Set<String>) scenes) {
                int index = CollectionsKt.indexOf((Iterable) defaultScenes, scene);
                if (index != -1) {
                    sceneIndexes.add(Integer.valueOf(index));
                }
            }
            broadcast.setScenes(sceneIndexes);
            RuleBroadcastData broadcastData = ruleData.getBroadcast();
            // Stays empty when the matching part is missing or all its fields are empty.
            String text = "";
            // Title and subtitle are each followed by a newline when non-empty, then the content;
            // e.g. title "A", empty subtitle, content "C" gives "A\nC", and an empty content
            // leaves a trailing newline.
            if (mode == 1) {
                RuleShareData share = ruleData.getShare();
                if (share != null) {
                    if (share.getTitle().length() > 0) {
                        text = share.getTitle() + "\n";
                    }
                    if (share.getSubtitle().length() > 0) {
                        text = text + share.getSubtitle() + "\n";
                    }
                    if (share.getContent().length() > 0) {
                        text = text + share.getContent();
                    }
                }
            } else if (mode == 4) {
                // Modes 4, 5, 10 and 15 build the text the same way from the fixed, tip, barrage
                // and popup parts.
                RuleFixedData fixed = ruleData.getFixed();
                if (fixed != null) {
                    if (fixed.getTitle().length() > 0) {
                        text = fixed.getTitle() + "\n";
                    }
                    if (fixed.getSubtitle().length() > 0) {
                        text = text + fixed.getSubtitle() + "\n";
                    }
                    if (fixed.getContent().length() > 0) {
                        text = text + fixed.getContent();
                    }
                }
            } else if (mode == 5) {
                RuleTipData tip = ruleData.getTip();
                if (tip != null) {
                    if (tip.getTitle().length() > 0) {
                        text = tip.getTitle() + "\n";
                    }
                    if (tip.getSubtitle().length() > 0) {
                        text = text + tip.getSubtitle() + "\n";
                    }
                    if (tip.getContent().length() > 0) {
                        text = text + tip.getContent();
                    }
                }
            } else if (mode == 6) {
                RuleCopyData copy = ruleData.getCopy();
                // Mode 6 takes the copy text verbatim, leaving the text empty when it is null.
                if (copy != null) {
                    String copyText = copy.getText();
                    if (copyText != null) {
                        text = copyText;
                    }
                }
            } else if (mode == 10) {
                RuleBarrageData barrage = ruleData.getBarrage();
                if (barrage != null) {
                    if (barrage.getTitle().length() > 0) {
                        text = barrage.getTitle() + "\n";
                    }
                    if (barrage.getSubtitle().length() > 0) {
                        text = text + barrage.getSubtitle() + "\n";
                    }
                    if (barrage.getContent().length() > 0) {
                        text = text + barrage.getContent();
                    }
                }
            } else if (mode == 15) {
                RulePopupData popup = ruleData.getPopup();
                if (popup != null) {
                    if (popup.getTitle().length() > 0) {
                        text = popup.getTitle() + "\n";
                    }
                    if (popup.getSubtitle().length() > 0) {
                        text = text + popup.getSubtitle() + "\n";
                    }
                    if (popup.getContent().length() > 0) {
                        text = text + popup.getContent();
                    }
                }
            } else if (mode != 19) {
                text = "$t_all $s_all $c_all";
            } else {
                RuleToastData toast = ruleData.getToast();
                if (toast != null) {
                    String toastText = toast.getText();
                    if (toastText != null) {
                        text = toastText;
                    }
                }
            }
            // Written even when it stayed empty.
            broadcastData.setText(text);
        }
        return ruleData;
    }
}
