/*
 * Fills a rule detail card from a RuleDetailedInfo through Android data binding. setInfo stores
 * the info, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead.
 * executeBindings later takes and clears the flags under the object lock, reads the rule and its
 * event list, and writes texts, switch states and row visibilities to the views. Every view update
 * depends only on bits 1 and 2, so any call of setInfo or invalidateAll refreshes the whole card.
 * Higher bits are set only on a local copy during one pass, to record which branch a value took.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import java.util.Collection;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.RuleDetailedInfo;

public class RuleDetailBinding2 extends RuleDetailBinding {
    /**
     * There are no included layouts. The static map lists views that have ids but no binding
     * expression, giving each its index in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final CardView rootCard;
    public final TextView eventsLabel;
    public final TextView versionCodeView;
    public final TableRow channelModeRow;
    public final TextView channelModeView;
    public final TableRow channelRow;
    public final TextView channelView;
    public final TableRow notificationModeRow;
    public final TextView notificationModeView;
    public final TableRow notificationRow;
    public final TextView notificationView;
    public final TextView nameView;
    public final TableRow titleModeRow;
    public final TextView titleModeView;
    public final TableRow titleRow;
    public final TextView titleView;
    public final TableRow contentModeRow;
    public final TextView contentModeView;
    public final TableRow contentRow;
    public final TextView contentView;
    public final TableRow buttonModeRow;
    public final TextView buttonModeView;
    public final TextView descriptionView;
    public final TextView buttonView;
    public final TextView uuidView;

    static {
        // These take indices 32 to 37 of the 38-entry array filled by mapBindings; the lower
        // indices hold the views that the bindings write to.
        sViewsWithIds.put(R.id.rule_description, 32);
        sViewsWithIds.put(R.id.rule_menu, 33);
        sViewsWithIds.put(R.id.rule_range, 34);
        sViewsWithIds.put(R.id.eventList, 35);
        sViewsWithIds.put(R.id.event, 36);
        sViewsWithIds.put(R.id.loading, 37);
    }

    public RuleDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, RuleDetailBinding2.sIncludes, RuleDetailBinding2.sViewsWithIds));
    }

    public RuleDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views declared in the superclass, with localFieldCount 0, since this binding
        // watches no observable fields.
        super(bindingComponent, root, 0, ((TableRow)bindings[30]), ((ChipGroup)bindings[36]), ((TableRow)bindings[35]), ((Switch)bindings[7]), ((Switch)bindings[5]), ((Switch)bindings[6]), ((Switch)bindings[8]), ((Switch)bindings[4]), ((CardView)bindings[37]), ((TableRow)bindings[19]), ((TextView)bindings[32]), ((ImageButton)bindings[33]), ((ChipGroup)bindings[34]));
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.buttonRow.setTag(null);
        this.autoUpgradeSwitch.setTag(null);
        this.fixedSwitch.setTag(null);
        this.lockSwitch.setTag(null);
        this.uploadSwitch.setTag(null);
        this.useSwitch.setTag(null);
        this.rootCard = (CardView)bindings[0];
        this.rootCard.setTag(null);
        this.eventsLabel = (TextView)bindings[1];
        this.eventsLabel.setTag(null);
        this.versionCodeView = (TextView)bindings[10];
        this.versionCodeView.setTag(null);
        this.channelModeRow = (TableRow)bindings[11];
        this.channelModeRow.setTag(null);
        this.channelModeView = (TextView)bindings[12];
        this.channelModeView.setTag(null);
        this.channelRow = (TableRow)bindings[13];
        this.channelRow.setTag(null);
        this.channelView = (TextView)bindings[14];
        this.channelView.setTag(null);
        this.notificationModeRow = (TableRow)bindings[15];
        this.notificationModeRow.setTag(null);
        this.notificationModeView = (TextView)bindings[16];
        this.notificationModeView.setTag(null);
        this.notificationRow = (TableRow)bindings[17];
        this.notificationRow.setTag(null);
        this.notificationView = (TextView)bindings[18];
        this.notificationView.setTag(null);
        this.nameView = (TextView)bindings[2];
        this.nameView.setTag(null);
        this.titleModeRow = (TableRow)bindings[20];
        this.titleModeRow.setTag(null);
        this.titleModeView = (TextView)bindings[21];
        this.titleModeView.setTag(null);
        this.titleRow = (TableRow)bindings[22];
        this.titleRow.setTag(null);
        this.titleView = (TextView)bindings[23];
        this.titleView.setTag(null);
        this.contentModeRow = (TableRow)bindings[24];
        this.contentModeRow.setTag(null);
        this.contentModeView = (TextView)bindings[25];
        this.contentModeView.setTag(null);
        this.contentRow = (TableRow)bindings[26];
        this.contentRow.setTag(null);
        this.contentView = (TextView)bindings[27];
        this.contentView.setTag(null);
        this.buttonModeRow = (TableRow)bindings[28];
        this.buttonModeRow.setTag(null);
        this.buttonModeView = (TextView)bindings[29];
        this.buttonModeView.setTag(null);
        this.descriptionView = (TextView)bindings[3];
        this.descriptionView.setTag(null);
        this.buttonView = (TextView)bindings[31];
        this.buttonView.setTag(null);
        this.uuidView = (TextView)bindings[9];
        this.uuidView.setTag(null);
        this.matchTypeRow.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the card even before setInfo.
        // With no info, texts are null, switches off, the version code shows "0" and every
        // optional row is hidden.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setInfo, invalidateAll and executeBindings use.
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so a pending setInfo bit is absorbed;
            // bits 1 and 2 trigger the same full update.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setInfo(RuleDetailedInfo info) {
        this.info = info;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged informs property listeners for id 8, and requestRebind schedules
        // executeBindings.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setInfo that lands during this pass
        // sets bit 1 again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RuleDetailedInfo currentInfo = this.info;
        // Bits 1 (setInfo) and 2 (invalidateAll) gate every read and write below. The else branch
        // only fills placeholders that are never written, since the final view block uses the same
        // test.
        long infoDirty = dirtyFlags & 3L;
        int eventsLabelVisibility = 0;
        boolean hasEvent13;
        boolean contentEmpty;
        boolean notificationEmpty;
        boolean buttonEmpty;
        boolean titleEmpty;
        String titleMode;
        String contentMode;
        String buttonMode;
        String channelMode;
        boolean lock;
        String name;
        boolean fixed;
        boolean upload;
        String channelText;
        String description;
        String uuid;
        String notificationText;
        String contentText;
        int matchTypeVisibility;
        String notificationMode;
        Collection<Short> events;
        String versionCodeText;
        boolean use;
        boolean autoUpgrade;
        String buttonText;
        String titleText;
        int matchType;
        int channelVisibility;
        if(infoDirty != 0L) {
            RuleDetailedInfo.RuleDetailed detailed;
            // A null info yields a null rule and null events, which become zero, false and null
            // values and hide every optional row.
            if(currentInfo != null) {
                detailed = currentInfo.getDetailed();
                events = currentInfo.getEvents();
            }
            else {
                events = null;
                detailed = null;
            }
            String content;
            int versionCode;
            String channel;
            int titleType;
            int buttonType;
            int channelType;
            String notification;
            int notificationType;
            int contentType;
            String title;
            String button;
            if(detailed != null) {
                content = detailed.getContent();
                buttonType = detailed.getButtonType();
                matchType = detailed.getMatchType();
                channelType = detailed.getChannelType();
                notification = detailed.getNotification();
                use = detailed.isUse();
                lock = detailed.isLock();
                name = detailed.getName();
                fixed = detailed.isFixed();
                notificationType = detailed.getNotificationType();
                contentType = detailed.getContentType();
                upload = detailed.isUpload();
                versionCode = detailed.getVersionCode();
                channel = detailed.getChannel();
                autoUpgrade = detailed.isAutoUpgrade();
                button = detailed.getButton();
                description = detailed.getDescription();
                uuid = detailed.getUuid();
                title = detailed.getTitle();
                titleType = detailed.getTitleType();
            }
            else {
                channelType = 0;
                notificationType = 0;
                contentType = 0;
                buttonType = 0;
                matchType = 0;
                titleType = 0;
                use = false;
                lock = false;
                fixed = false;
                upload = false;
                versionCode = 0;
                autoUpgrade = false;
                notification = null;
                content = null;
                name = null;
                channel = null;
                title = null;
                description = null;
                uuid = null;
                button = null;
            }
            if(events != null) {
                // The (short) cast makes the literal box to Short; an int would box to Integer and
                // never equal an element of a Collection<Short>.
                hasEvent13 = events.contains((short)13);
            }
            else {
                hasEvent13 = false;
            }
            // Branch bits set from here on exist only in the local copy, since mDirtyFlags is
            // already zero. Bits 0x200 and 0x100 record whether event 13 was present.
            if(infoDirty != 0L) {
                if(hasEvent13) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // TextUtils.isEmpty is true for both null and zero-length strings, so a missing field
            // and an empty one hide their rows alike.
            contentEmpty = TextUtils.isEmpty(content);
            int matchTypeOne;
            if(matchType == 1) {
                matchTypeOne = 1;
            }
            else {
                matchTypeOne = 0;
            }
            notificationEmpty = TextUtils.isEmpty(notification);
            // Displayed text for each field comes from RuleFormat.format with that field's type
            // code, and the matching mode row shows info.ruleMode for the same code.
            notificationText = RuleFormat.format(notificationType, notification);
            contentText = RuleFormat.format(contentType, content);
            versionCodeText = String.valueOf(versionCode);
            boolean channelEmpty = TextUtils.isEmpty(channel);
            channelText = RuleFormat.format(channelType, channel);
            buttonText = RuleFormat.format(buttonType, button);
            buttonEmpty = TextUtils.isEmpty(button);
            titleEmpty = TextUtils.isEmpty(title);
            titleText = RuleFormat.format(titleType, title);
            // Each pair of bits records one emptiness test, for example 0x20000 (131072) for empty
            // content and 0x10000 (65536) for non-empty content.
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= contentEmpty ? 131072L : 65536L;
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= matchTypeOne != 0 ? 2097152L : 1048576L;
            }
            if((dirtyFlags & 3L) != 0L) {
                if(notificationEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= channelEmpty ? 33554432L : 16777216L;
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= buttonEmpty ? 8L : 4L;
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleEmpty ? 524288L : 262144L;
            }
            if(currentInfo != null) {
                buttonMode = currentInfo.ruleMode(buttonType);
                channelMode = currentInfo.ruleMode(channelType);
                notificationMode = currentInfo.ruleMode(notificationType);
                contentMode = currentInfo.ruleMode(contentType);
                titleMode = currentInfo.ruleMode(titleType);
            }
            else {
                titleMode = null;
                notificationMode = null;
                contentMode = null;
                buttonMode = null;
                channelMode = null;
            }
            // The values are View.VISIBLE (0) and View.GONE (8). The match type row shows only
            // when matchType is 1, so matchType 0 or 2 gives 8.
            matchTypeVisibility = matchTypeOne != 0 ? 0 : 8;
            // Both channel rows depend only on the channel text, not on matchType.
            if(channelEmpty) {
                channelVisibility = 8;
            }
            else {
                channelVisibility = 0;
            }
        }
        else {
            fixed = false;
            buttonEmpty = false;
            use = false;
            lock = false;
            contentEmpty = false;
            channelVisibility = 0;
            matchType = 0;
            upload = false;
            notificationEmpty = false;
            autoUpgrade = false;
            hasEvent13 = false;
            matchTypeVisibility = 0;
            titleEmpty = false;
            versionCodeText = null;
            events = null;
            buttonText = null;
            buttonMode = null;
            contentText = null;
            titleText = null;
            name = null;
            notificationText = null;
            notificationMode = null;
            channelText = null;
            channelMode = null;
            contentMode = null;
            description = null;
            uuid = null;
            titleMode = null;
        }
        int hideNotification;
        // Bit 0x40 means the notification is non-empty, so a non-empty notification starts hidden
        // only when matchType is not 0; the empty case is forced to hidden later. For example,
        // matchType 0 with notification "x" gives 0 (shown), while matchType 1 gives 1 (hidden).
        if((dirtyFlags & 0x40L) != 0L && matchType != 0) {
            hideNotification = 1;
        }
        else {
            hideNotification = 0;
        }
        // The events label is shown when any of the events 13, 14, 16 or 17 is set.
        boolean hasEvent13Or14;
        // contains(14) runs only when bit 0x100 says event 13 was absent. The later checks follow
        // the same pattern with 0x10000000 for event 16 and 0x400 for event 17.
        if((dirtyFlags & 0x100L) != 0L && events != null) {
            hasEvent13Or14 = events.contains((short)14);
        }
        else {
            hasEvent13Or14 = false;
        }
        int matchTypeNotOne;
        // 0x50004 combines the non-empty bits for button (0x4), content (0x10000) and title
        // (0x40000), so the matchType test runs whenever any of those three has text.
        if((dirtyFlags & 0x50004L) != 0L && matchType != 1) {
            matchTypeNotOne = 1;
        }
        else {
            matchTypeNotOne = 0;
        }
        long visibilityDirty = dirtyFlags & 3L;
        int buttonVisibility;
        int notificationVisibility;
        int contentVisibility;
        int titleVisibility;
        if(visibilityDirty != 0L) {
            int hideButton;
            // Button and content rows show only when they have text and matchType is 1; matchType
            // 3 with button "x" gives hideButton 1.
            if(buttonEmpty) {
                hideButton = 1;
            }
            else {
                hideButton = matchTypeNotOne;
            }
            if(notificationEmpty) {
                hideNotification = 1;
            }
            if(hasEvent13) {
                hasEvent13Or14 = true;
            }
            int hideContent;
            if(contentEmpty) {
                hideContent = 1;
            }
            else {
                hideContent = matchTypeNotOne;
            }
            // Reusing matchTypeNotOne for the title must come after hideButton and hideContent
            // have read it. Moving it earlier would let an empty title hide the button and content
            // rows.
            if(titleEmpty) {
                matchTypeNotOne = 1;
            }
            if(visibilityDirty != 0L) {
                // More branch bits are recorded here, but only the visibility integers computed
                // below are used afterwards.
                dirtyFlags |= hideButton != 0 ? 8192L : 4096L;
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideNotification != 0 ? 8388608L : 4194304L;
            }
            if((dirtyFlags & 3L) != 0L) {
                if(hasEvent13Or14) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideContent != 0 ? 134217728L : 67108864L;
            }
            if((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= matchTypeNotOne != 0 ? 32L : 16L;
            }
            if(hideButton != 0) {
                buttonVisibility = 8;
            }
            else {
                buttonVisibility = 0;
            }
            if(hideNotification != 0) {
                notificationVisibility = 8;
            }
            else {
                notificationVisibility = 0;
            }
            if(hideContent != 0) {
                contentVisibility = 8;
            }
            else {
                contentVisibility = 0;
            }
            if(matchTypeNotOne != 0) {
                titleVisibility = 8;
            }
            else {
                titleVisibility = 0;
            }
        }
        else {
            buttonVisibility = 0;
            contentVisibility = 0;
            titleVisibility = 0;
            notificationVisibility = 0;
            hasEvent13Or14 = false;
        }
        boolean hasEvent13To16;
        if((dirtyFlags & 0x10000000L) != 0L && events != null) {
            hasEvent13To16 = events.contains((short)16);
        }
        else {
            hasEvent13To16 = false;
        }
        long eventsDirty = dirtyFlags & 3L;
        if(eventsDirty != 0L) {
            if(hasEvent13Or14) {
                hasEvent13To16 = true;
            }
            if(eventsDirty != 0L) {
                if(hasEvent13To16) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            hasEvent13To16 = false;
        }
        // Event 17 is checked only when 0x400 shows that none of 13, 14 and 16 matched.
        boolean hasAnyEvent = (dirtyFlags & 0x400L) != 0L && events != null ? events.contains(Short.valueOf((short)17)) : false;
        long lastEventDirty = dirtyFlags & 3L;
        if(lastEventDirty != 0L) {
            if(hasEvent13To16) {
                hasAnyEvent = true;
            }
            if(lastEventDirty != 0L) {
                dirtyFlags |= hasAnyEvent ? 32768L : 16384L;
            }
            // eventsLabelVisibility starts at 0, so only a missing event set changes it to GONE.
            if(!hasAnyEvent) {
                eventsLabelVisibility = 8;
            }
        }
        // All view writes happen in one block under the same 1|2 test. Each mode row and its value
        // row receive the same visibility, so they appear and hide together.
        if((dirtyFlags & 3L) != 0L) {
            this.buttonRow.setVisibility(buttonVisibility);
            // Switch states come straight from the rule's flags and are all false when the rule is
            // null.
            CompoundButtonBindingAdapter.setChecked(this.autoUpgradeSwitch, autoUpgrade);
            CompoundButtonBindingAdapter.setChecked(this.fixedSwitch, fixed);
            CompoundButtonBindingAdapter.setChecked(this.lockSwitch, lock);
            CompoundButtonBindingAdapter.setChecked(this.uploadSwitch, upload);
            CompoundButtonBindingAdapter.setChecked(this.useSwitch, use);
            this.eventsLabel.setVisibility(eventsLabelVisibility);
            BindingAdapters.setText(this.versionCodeView, versionCodeText);
            this.channelModeRow.setVisibility(channelVisibility);
            BindingAdapters.setText(this.channelModeView, channelMode);
            this.channelRow.setVisibility(channelVisibility);
            BindingAdapters.setText(this.channelView, channelText);
            this.notificationModeRow.setVisibility(notificationVisibility);
            BindingAdapters.setText(this.notificationModeView, notificationMode);
            this.notificationRow.setVisibility(notificationVisibility);
            BindingAdapters.setText(this.notificationView, notificationText);
            BindingAdapters.setText(this.nameView, name);
            this.titleModeRow.setVisibility(titleVisibility);
            BindingAdapters.setText(this.titleModeView, titleMode);
            this.titleRow.setVisibility(titleVisibility);
            BindingAdapters.setText(this.titleView, titleText);
            this.contentModeRow.setVisibility(contentVisibility);
            BindingAdapters.setText(this.contentModeView, contentMode);
            this.contentRow.setVisibility(contentVisibility);
            BindingAdapters.setText(this.contentView, contentText);
            this.buttonModeRow.setVisibility(buttonVisibility);
            BindingAdapters.setText(this.buttonModeView, buttonMode);
            BindingAdapters.setText(this.descriptionView, description);
            BindingAdapters.setText(this.buttonView, buttonText);
            BindingAdapters.setText(this.uuidView, uuid);
            this.matchTypeRow.setVisibility(matchTypeVisibility);
        }
    }
}
