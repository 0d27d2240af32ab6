/*
 * Holds one launch rule's edit form as StateFlows. loadFromJson fills it from Gson JSON, and
 * toData and toJson read it back. The setters write the mutable flows, and the getters hand out
 * the read-only views. flags is a plain list rather than a flow, so changes to it emit nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import top.quatevik.notificationfilter.data.export_and_import.RulePageData;

/**
 * Edit-form state for one launch rule; values round-trip through Gson as RulePageData, so every
 * field set here must match that class.
 */
public final class RulePageActionViewModel
        extends BaseViewModel {
    public static final int DEFAULT_LIMIT = 8;
    // Each editable state is paired with a read-only view of the same object
    public final MutableStateFlow<String> name = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> nameState = name;
    public final MutableStateFlow<String> packageName = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> packageNameState = packageName;
    public final MutableStateFlow<String> activity = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> activityState = activity;
    public final MutableStateFlow<String> data = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> dataState = data;
    /**
     * Defaults to the view action so a new rule has a usable intent action before the user edits
     * it.
     */
    public final MutableStateFlow<String> action = StateFlowKt.MutableStateFlow(Intent.ACTION_VIEW);
    public final StateFlow<String> actionState = action;
    public final MutableStateFlow<String> config = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> configState = config;
    /**
     * Starts with the new-task flag; loadFromJson replaces the whole list rather than merging.
     */
    public final List<Integer> flags = new ArrayList<>(List.of(Intent.FLAG_ACTIVITY_NEW_TASK));
    public final MutableStateFlow<String> type = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> typeState = type;

    public final void loadFromJson(String jsonStr) {
        // Null or empty input leaves every field at its current value.
        if ((jsonStr != null &&
                jsonStr.length() != 0)) {
            // A syntax error from fromJson is caught below before any field is touched, so the
            // form keeps its current values.
            try {
                Gson gson = new Gson();
                // A new Gson is made on each call. The parsed object is read only within this try
                // block.
                RulePageData data = gson.fromJson(jsonStr, RulePageData.class);

                // Fields are applied one by one, so a failure partway through leaves earlier
                // fields updated and later ones unchanged.
                this.setName(data.getName());
                this.setPackageName(data.getPackageName());
                this.setActivity(data.getActivity());
                this.setData(data.getData());
                this.setAction(data.getAction());
                this.setType(data.getType());
                // Clear before addAll so flags from a previous load are not kept alongside the new
                // ones.
                this.flags.clear();
                // The whole flag collection from the JSON takes the place of the initial new-task
                // flag.
                this.flags.addAll(data.getFlags());
                // config is applied last, after flags.
                this.setConfig(data.getConfig());
            } catch (Exception e) {
            }

        }
    }

    /**
     * Each getter returns the read-only view of a field, so callers can observe it but not set it.
     */
    public final StateFlow<String> getAction() {
        return this.actionState;
    }

    public final StateFlow<String> getActivity() {
        return this.activityState;
    }

    public final StateFlow<String> getConfig() {
        return this.configState;
    }

    public final StateFlow<String> getPackageName() {
        return this.packageNameState;
    }

    public final StateFlow<String> getData() {
        return this.dataState;
    }

    /**
     * Snapshot of the current field values; flags are passed as a list converted from the
     * observable list.
     */
    public final RulePageData toData() {
        String name = this.name.getValue();
        String packageName = this.packageName.getValue();
        String activity = this.activity.getValue();
        String data = this.data.getValue();
        String action = this.action.getValue();
        String type = this.type.getValue();
        // Copying flags into a HashSet drops duplicates and the list's order. For example, the
        // same flag listed twice becomes one entry.
        return new RulePageData(name, packageName, activity, data, action, type, new HashSet<>(this.flags), this.config.getValue());
    }

    public final String toJson() {
        // Package and activity are both required; if either is empty the result is the empty
        // string instead of JSON, so callers must check for that.
        if (this.packageName.getValue().length() != 0 &&
                this.activity.getValue().length() != 0) {
            // The JSON holds whatever toData snapshots at the moment of the call.
            Gson gson = new Gson();
            RulePageData data = this.toData();
            return gson.toJson(data);
        } else {
            return "";
        }
    }

    /**
     * Each setter writes to the mutable flow. A StateFlow does not emit when the new value equals
     * the current one.
     */
    public final void setAction(String value) {
        this.action.setValue(value);
    }

    public final void setActivity(String value) {
        this.activity.setValue(value);
    }

    public final void setConfig(String value) {
        this.config.setValue(value);
    }

    public final void setName(String value) {
        this.name.setValue(value);
    }

    public final void setPackageName(String value) {
        this.packageName.setValue(value);
    }

    public final void setType(String value) {
        this.type.setValue(value);
    }

    public final void setData(String value) {
        this.data.setValue(value);
    }
}
