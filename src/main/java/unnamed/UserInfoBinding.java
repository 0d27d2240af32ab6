/*
 * Binds a layout's views to a UserInfoViewModel. Twelve StateFlows from the view model feed texts,
 * a rating bar and an image, and fourteen clickable cards forward clicks to view-model actions.
 * The constructor casts the mapped views, builds one ClickCallback per click id 1–14 and calls
 * invalidateAll. A flow emission reaches onFieldChange, which sets one bit in mDirtyFlags, and
 * bindViewModel sets bit 12. executeBindings then takes and clears the flags under the lock,
 * re-registers and reads only the flows whose bits are set, and writes only the matching views.
 * Clicks reach handleClick, which looks up the view model at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import top.quatevik.notificationfilter.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

/**
 * ClickCallback.Listener lets every ClickCallback built in the constructor hand its id back to
 * handleClick.
 */
public class UserInfoBinding extends FragmentMineBinding implements ClickCallback.Listener {
    /**
     * No included layouts are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids that mapBindings resolves into slots 27–37 of the view array; the static block
     * below fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views held here in addition to the superclass fields; each is cast from a fixed slot in the
     * constructor, so slot numbers must stay in step with the layout.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final TextView totalUsedText;
    public final TextView roomCountText;
    public final TextView dayCountText;
    public final TextView usageDaysText;
    public final TextView ruleCountText;
    public final TextView userNameText;
    public final MaterialCardView logoutCard;
    public final TextView expiryText;
    /**
     * One ClickCallback per click id; executeBindings attaches each to a card, and handleClick
     * maps the id to a view-model call.
     */
    public final View.OnClickListener onButtonClick;
    public final View.OnClickListener onCardViewClick;
    public final View.OnClickListener onEditUserInfoClick;
    public final View.OnClickListener onFrameClick;
    public final View.OnClickListener onGuidelineClick;
    public final View.OnClickListener onLinearClick;
    public final View.OnClickListener onLoginTipClick;
    public final View.OnClickListener onLogoutCardClick;
    public final View.OnClickListener onLogoutClick;
    public final View.OnClickListener onRatingClick;
    public final View.OnClickListener onTextViewClick;
    public final View.OnClickListener onTipClick;
    public final View.OnClickListener onToLoginClick;
    public final View.OnClickListener onUsedRoomClick;
    /**
     * Bits 0–11 each mark the flow registered under the local field id of the same number, bit 12
     * (4096) a new view model and bit 13 (8192) a full rebind. The starting value -1 has every bit
     * set until invalidateAll in the constructor replaces it.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 27–37 follow the 0–26 slots of tagged views; the 38 passed to mapBindings is one
        // past the highest slot.
        sViewsWithIds.put(R.id.frameLayout, 27);
        sViewsWithIds.put(R.id.editUserInfo, 28);
        sViewsWithIds.put(R.id.logoutUser, 29);
        sViewsWithIds.put(R.id.tip, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.textView10, 32);
        sViewsWithIds.put(R.id.usedRoom, 33);
        sViewsWithIds.put(R.id.guideline2, 34);
        sViewsWithIds.put(R.id.cardView11, 35);
        sViewsWithIds.put(R.id.login_tip, 36);
        sViewsWithIds.put(R.id.toLogin, 37);
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the slot array that the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments are positional, so each slot index must match the superclass parameter it
        // fills. The 12 equals the number of local field ids, 0–11, used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 12, (ImageView) views[1], (MaterialCardView) views[25], (MaterialCardView) views[35], (MaterialCardView) views[26], (MaterialCardView) views[18], (MaterialCardView) views[20], (MaterialCardView) views[4], (MaterialCardView) views[10], (MaterialCardView) views[12], (MaterialCardView) views[14], (MaterialCardView) views[16], (MaterialCardView) views[22], (MaterialCardView) views[23], (MaterialCardView) views[24], (MaterialCardView) views[9], (TextView) views[3], (ImageButton) views[28], (CardView) views[27], (Guideline) views[34], (LinearLayout) views[31], (MaterialCardView) views[36], (ImageButton) views[29], (RatingBar) views[6], (TextView) views[32], (MaterialButton) views[30], (Button) views[37], (TextView) views[33], (TextView) views[2], (TextView) views[5]);
        // Tags on the mapped views are cleared once mapBindings has located them.
        this.iconImage.setTag(null);
        this.cardFirst.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.cardSixth.setTag(null);
        this.cardSeventh.setTag(null);
        this.cardEighth.setTag(null);
        this.cardNinth.setTag(null);
        this.cardTenth.setTag(null);
        this.cardEleventh.setTag(null);
        this.cardTwelfth.setTag(null);
        this.cardThirteenth.setTag(null);
        this.cardFourteenth.setTag(null);
        this.titleText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) views[0];
        this.coordinatorLayout.setTag(null);
        this.totalUsedText = (TextView) views[11];
        this.totalUsedText.setTag(null);
        this.roomCountText = (TextView) views[13];
        this.roomCountText.setTag(null);
        this.dayCountText = (TextView) views[15];
        this.dayCountText.setTag(null);
        this.usageDaysText = (TextView) views[17];
        this.usageDaysText.setTag(null);
        this.ruleCountText = (TextView) views[19];
        this.ruleCountText.setTag(null);
        this.userNameText = (TextView) views[21];
        this.userNameText.setTag(null);
        this.logoutCard = (MaterialCardView) views[7];
        this.logoutCard.setTag(null);
        this.expiryText = (TextView) views[8];
        this.expiryText.setTag(null);
        this.ratingBar.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Ids 1–14 are each used once; the id is the only link between a listener and its case in
        // handleClick.
        this.onEditUserInfoClick = new ClickCallback(this, 6);
        this.onLogoutClick = new ClickCallback(this, 5);
        this.onToLoginClick = new ClickCallback(this, 13);
        this.onFrameClick = new ClickCallback(this, 1);
        this.onTipClick = new ClickCallback(this, 9);
        this.onUsedRoomClick = new ClickCallback(this, 7);
        this.onLoginTipClick = new ClickCallback(this, 2);
        this.onCardViewClick = new ClickCallback(this, 14);
        this.onLinearClick = new ClickCallback(this, 10);
        this.onLogoutCardClick = new ClickCallback(this, 8);
        this.onGuidelineClick = new ClickCallback(this, 3);
        this.onTextViewClick = new ClickCallback(this, 11);
        this.onRatingClick = new ClickCallback(this, 4);
        this.onButtonClick = new ClickCallback(this, 12);
        // Replaces the initial -1 with bit 13 alone and requests the first rebind, which attaches
        // all click listeners and registers every flow.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Read under the same lock as every write to mDirtyFlags; true while any bit waits for
        // executeBindings.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: bit 13 is in every update mask that executeBindings
            // tests, so any pending bits it overwrites would be covered anyway.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the local field id used in updateStateFlowRegistration to a helper that sets bit
        // 1 << id; e.g. id 7, the getMemberDate flow, sets 128. A true result lets ViewDataBinding
        // request the rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeFieldUserInfo((StateFlow) object, fieldId);
            case 1:
                return onChangeFieldUserName((StateFlow) object, fieldId);
            case 2:
                return onChangeFieldLogin((StateFlow) object, fieldId);
            case 3:
                return onChangeFieldRoomCount((StateFlow) object, fieldId);
            case 4:
                return onChangeFieldTip((StateFlow) object, fieldId);
            case 5:
                return onChangeFieldUsageDays((StateFlow) object, fieldId);
            case 6:
                return onChangeFieldDayCount((StateFlow) object, fieldId);
            case 7:
                return onChangeFieldExpiry((StateFlow) object, fieldId);
            case 8:
                return onChangeFieldLoginTip((StateFlow) object, fieldId);
            case 9:
                return onChangeFieldRating((StateFlow) object, fieldId);
            case 10:
                return onChangeFieldTotalUsed((StateFlow) object, fieldId);
            case 11:
                return onChangeFieldRuleCount((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Drops clicks while no view model is bound. Ids 10 and 12 both call openMyDevices.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Ids come from the listeners attached in executeBindings: 1 cardSixth, 2 logoutCard, 3
        // cardFourteenth, 4 cardSeventh, 5 cardEighth, 6 cardNinth, 7 cardTenth, 8 cardFourth, 9
        // cardFifth, 10 cardEleventh, 11 cardTwelfth, 12 cardThirteenth, 13 cardFirst, 14
        // cardThird. Each case copies the view model into a local, so the null check and the call
        // use one reference.
        switch (sourceId) {
            case 1:
                UserInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMyBalance();
                    return;
                }
                return;
            case 2:
                UserInfoViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.openUserMember();
                    return;
                }
                return;
            case 3:
                UserInfoViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onStart();
                    return;
                }
                return;
            case 4:
                UserInfoViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.openMyRule();
                    return;
                }
                return;
            case 5:
                UserInfoViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.openMyFollow();
                    return;
                }
                return;
            case 6:
                UserInfoViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.openBuyPage();
                    return;
                }
                return;
            case 7:
                UserInfoViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.openMyFans();
                    return;
                }
                return;
            case 8:
                UserInfoViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.openMyShare();
                    return;
                }
                return;
            case 9:
                UserInfoViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.openRegexTemplateInfo();
                    return;
                }
                return;
            case 10:
                UserInfoViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.openMyDevices();
                    return;
                }
                return;
            case 11:
                UserInfoViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    viewModel11.openMoneyChanger();
                    return;
                }
                return;
            case 12:
                UserInfoViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    viewModel12.openMyDevices();
                    return;
                }
                return;
            case 13:
                UserInfoViewModel viewModel13 = this.viewModel;
                if (viewModel13 != null) {
                    viewModel13.openPrivacySettings();
                    return;
                }
                return;
            case 14:
                UserInfoViewModel viewModel14 = this.viewModel;
                if (viewModel14 != null) {
                    viewModel14.openUserCloud();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void bindViewModel(UserInfoViewModel viewModel) {
        // The field is written before the dirty bit is set and the rebind requested, so the pass
        // that follows reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 12 is in every flow mask of executeBindings, so all twelve flows are
            // re-registered against the new view model, or unregistered when it is null.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Local field id 3, the getAvatar flow: sets bit 8, which reloads iconImage. As in every
     * helper below, only fieldId 0 marks the bit; any other fieldId leaves the flags untouched and
     * returns false.
     */
    public final boolean onChangeFieldRoomCount(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field id 1, the getBalance flow: bit 2, written to footerText.
     */
    public final boolean onChangeFieldUserName(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field id 9, the getBuyCount flow: bit 512, written to dayCountText.
     */
    public final boolean onChangeFieldRating(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local field id 6, the getName flow: bit 64, written to titleText.
     */
    public final boolean onChangeFieldDayCount(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field id 8, the getFans flow: bit 256, written to usageDaysText.
     */
    public final boolean onChangeFieldLoginTip(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field id 11, the getFollowCount flow: bit 2048, written to roomCountText.
     */
    public final boolean onChangeFieldRuleCount(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local field id 7, the getMemberDate flow: bit 128, which recomputes expiryText.
     */
    public final boolean onChangeFieldExpiry(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field id 5, the getDescription flow: bit 32, written to detailText.
     */
    public final boolean onChangeFieldUsageDays(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field id 0, the getTemplates flow: bit 1, written to userNameText.
     */
    public final boolean onChangeFieldUserInfo(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field id 10, the getRuleCount flow: bit 1024, written to totalUsedText.
     */
    public final boolean onChangeFieldTotalUsed(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local field id 2, the getScore flow: bit 4, which sets ratingBar.
     */
    public final boolean onChangeFieldLogin(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field id 4, the getShares flow: bit 16, written to ruleCountText.
     */
    public final boolean onChangeFieldTip(StateFlow observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean expiryIsUnlimited;
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every flow below comes from the same view model; a null view model gives
        // null flows, which unregisters them and leaves the default values.
        UserInfoViewModel viewModel = this.viewModel;
        String usageDays;
        String loginTip;
        String ruleCountText;
        long expiry;
        String expiryText2;
        String userInfo;
        String userName;
        short rating;
        String tipText;
        Integer roomCount;
        String expiryFinal;
        String totalUsed;
        String rules;
        // Each block below runs when its flow bit, bit 12 or bit 13 is set; e.g. 12289 is 8192 +
        // 4096 + 1 for the getTemplates flow, and 14336 is 8192 + 4096 + 2048 for getFollowCount.
        if ((dirtyFlags & 16383) != 0) {
            if ((dirtyFlags & 12289) != 0) {
                StateFlow userInfoFieldRef = viewModel != null ? viewModel.getTemplates() : null;
                // Registering under id 0 routes this flow's later emissions to onFieldChange case
                // 0; a null flow drops any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userInfoFieldRef);
                // String.valueOf turns a missing count into the text "null": 5 shows as "5", and
                // no view model shows as "null".
                userInfo = "" + String.valueOf(userInfoFieldRef != null ? (Integer) userInfoFieldRef.getValue() : null);
            } else {
                userInfo = null;
            }
            if ((dirtyFlags & 12290) != 0) {
                StateFlow userNameFieldRef = viewModel != null ? viewModel.getBalance() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, userNameFieldRef);
                Long value = userNameFieldRef != null ? (Long) userNameFieldRef.getValue() : null;
                // The suffix is added even without a value: a balance of 120 becomes "120 F", and
                // a missing one becomes "null F".
                String value2 = (value != null ? value.toString() : null) + " ";
                userName = value2 + "F";
            } else {
                userName = null;
            }
            if ((dirtyFlags & 12292) != 0) {
                StateFlow ratingFieldRef = viewModel != null ? viewModel.getScore() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ratingFieldRef);
                // safeUnbox maps a missing score to 0, so the rating bar is reset rather than left
                // as it was.
                rating = ViewDataBinding.safeUnbox(ratingFieldRef != null ? (Short) ratingFieldRef.getValue() : null);
            } else {
                rating = 0;
            }
            if ((dirtyFlags & 12296) != 0) {
                StateFlow tipFieldRef = viewModel != null ? viewModel.getAvatar() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, tipFieldRef);
                if (tipFieldRef != null) {
                    tipText = (String) tipFieldRef.getValue();
                } else {
                    tipText = null;
                }
            } else {
                tipText = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                StateFlow roomCountFieldRef = viewModel != null ? viewModel.getShares() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, roomCountFieldRef);
                // roomCount is scratch space shared with the getBuyCount and getRuleCount blocks;
                // each block assigns it on every path before reading it.
                roomCount = roomCountFieldRef != null ? (Integer) roomCountFieldRef.getValue() : null;
                if (roomCount != null) {
                    expiryText2 = roomCount.toString();
                } else {
                    expiryText2 = null;
                }
            } else {
                expiryText2 = null;
            }
            if ((dirtyFlags & 12320) != 0) {
                StateFlow loginTipFieldRef = viewModel != null ? viewModel.getDescription() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, loginTipFieldRef);
                if (loginTipFieldRef != null) {
                    ruleCountText = (String) loginTipFieldRef.getValue();
                } else {
                    ruleCountText = null;
                }
            } else {
                ruleCountText = null;
            }
            if ((dirtyFlags & 12352) != 0) {
                StateFlow ruleCountFieldRef = viewModel != null ? viewModel.getName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, ruleCountFieldRef);
                if (ruleCountFieldRef != null) {
                    loginTip = (String) ruleCountFieldRef.getValue();
                } else {
                    loginTip = null;
                }
            } else {
                loginTip = null;
            }
            if ((dirtyFlags & 12416) != 0) {
                StateFlow expiryFieldRef = viewModel != null ? viewModel.getMemberDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, expiryFieldRef);
                // A missing member date unboxes to 0, which is not -1, so it is shown as a count
                // of 0 rather than as unlimited.
                expiry = ViewDataBinding.safeUnbox(expiryFieldRef != null ? (Long) expiryFieldRef.getValue() : null);
                // -1 marks an unlimited period
                expiryIsUnlimited = expiry == -1L;
                // These bits live only in this local copy and are never written back to
                // mDirtyFlags; 16384 gates the day count computed after the blocks.
                if ((dirtyFlags & 12416) != 0) {
                    if (expiryIsUnlimited) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
            } else {
                expiry = 0;
                expiryIsUnlimited = false;
            }
            if ((dirtyFlags & 12544) != 0) {
                StateFlow usageDaysFieldRef = viewModel != null ? viewModel.getFans() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, usageDaysFieldRef);
                // Same text rule as for getTemplates: a missing value shows as "null".
                usageDays = "" + String.valueOf(usageDaysFieldRef != null ? (Integer) usageDaysFieldRef.getValue() : null);
            } else {
                usageDays = null;
            }
            if ((dirtyFlags & 12800) != 0) {
                StateFlow dayCountFieldRef = viewModel != null ? viewModel.getBuyCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, dayCountFieldRef);
                if (dayCountFieldRef != null) {
                    roomCount = (Integer) dayCountFieldRef.getValue();
                } else {
                    roomCount = null;
                }
                if (roomCount != null) {
                    expiryFinal = roomCount.toString();
                } else {
                    expiryFinal = null;
                }
            } else {
                expiryFinal = null;
            }
            if ((dirtyFlags & 13312) != 0) {
                StateFlow totalUsedFieldRef = viewModel != null ? viewModel.getRuleCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, totalUsedFieldRef);
                if (totalUsedFieldRef != null) {
                    roomCount = (Integer) totalUsedFieldRef.getValue();
                } else {
                    roomCount = null;
                }
                if (roomCount != null) {
                    totalUsed = roomCount.toString();
                } else {
                    totalUsed = null;
                }
            } else {
                totalUsed = null;
            }
            if ((dirtyFlags & 14336) != 0) {
                StateFlow ruleFieldRef = viewModel != null ? viewModel.getFollowCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, ruleFieldRef);
                Integer value3 = ruleFieldRef != null ? (Integer) ruleFieldRef.getValue() : null;
                rules = value3 != null ? value3.toString() : null;
            } else {
                rules = null;
            }
        } else {
            // With no bit 0–13 set, none of the view writes below run, because each is gated by a
            // mask that includes one of those bits; these defaults only satisfy Java's definite
            // assignment.
            rules = null;
            expiryFinal = null;
            totalUsed = null;
            expiryIsUnlimited = false;
            expiry = 0;
            loginTip = null;
            ruleCountText = null;
            expiryText2 = null;
            usageDays = null;
            userName = null;
            userInfo = null;
            rating = 0;
            tipText = null;
        }
        long expiryFinal2 = 0;
        if ((16384 & dirtyFlags) != 0) {
            // Integer division truncates: 172800 gives 2, and 100000 gives 1.
            expiryFinal2 = expiry / 86400;
        }
        String expiryText = null;
        // The number, or the unlimited text, is followed by the day string, and both strings are
        // read from the expiryText view's resources. For example, 172800 gives "2" then the day
        // text, and -1 gives the unlimited text then the day text.
        if ((dirtyFlags & 12416) != 0) {
            Object expiryValueText;
            if (expiryIsUnlimited) {
                expiryValueText = this.expiryText.getResources().getString(R.string.unlimited);
            } else {
                expiryValueText = Long.valueOf(expiryFinal2);
            }
            expiryText = String.valueOf(expiryValueText) + this.expiryText.getResources().getString(R.string.day);
        }
        if ((dirtyFlags & 12296) != 0) {
            // A null avatar string is still passed to loadImage.
            ImageBindingAdapter.loadImage(this.iconImage, tipText);
        }
        // Listeners are set only on a full rebind, because the callbacks look up this.viewModel
        // when clicked; bindViewModel therefore needs no reattachment.
        if ((dirtyFlags & 8192) != 0) {
            this.cardFirst.setOnClickListener(this.onToLoginClick);
            this.cardThird.setOnClickListener(this.onCardViewClick);
            this.cardFourth.setOnClickListener(this.onLogoutCardClick);
            this.cardFifth.setOnClickListener(this.onTipClick);
            this.cardSixth.setOnClickListener(this.onFrameClick);
            this.cardSeventh.setOnClickListener(this.onRatingClick);
            this.cardEighth.setOnClickListener(this.onLogoutClick);
            this.cardNinth.setOnClickListener(this.onEditUserInfoClick);
            this.cardTenth.setOnClickListener(this.onUsedRoomClick);
            this.cardEleventh.setOnClickListener(this.onLinearClick);
            this.cardTwelfth.setOnClickListener(this.onTextViewClick);
            this.cardThirteenth.setOnClickListener(this.onButtonClick);
            this.cardFourteenth.setOnClickListener(this.onGuidelineClick);
            this.logoutCard.setOnClickListener(this.onLoginTipClick);
        }
        // Every view write uses the same mask as the block that computed its value, so a view is
        // written only when that value was just recomputed.
        if ((dirtyFlags & 12352) != 0) {
            TextViewBindingAdapter.setText(this.titleText, loginTip);
        }
        if ((dirtyFlags & 13312) != 0) {
            TextViewBindingAdapter.setText(this.totalUsedText, totalUsed);
        }
        if ((dirtyFlags & 14336) != 0) {
            TextViewBindingAdapter.setText(this.roomCountText, rules);
        }
        if ((dirtyFlags & 12800) != 0) {
            TextViewBindingAdapter.setText(this.dayCountText, expiryFinal);
        }
        if ((dirtyFlags & 12544) != 0) {
            TextViewBindingAdapter.setText(this.usageDaysText, usageDays);
        }
        if ((dirtyFlags & 12304) != 0) {
            TextViewBindingAdapter.setText(this.ruleCountText, expiryText2);
        }
        if ((dirtyFlags & 12289) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, userInfo);
        }
        if ((dirtyFlags & 12416) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, expiryText);
        }
        if ((dirtyFlags & 12292) != 0) {
            // The short score widens to the float that setRating takes.
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 12320) != 0) {
            TextViewBindingAdapter.setText(this.detailText, ruleCountText);
        }
        if ((dirtyFlags & 12290) != 0) {
            TextViewBindingAdapter.setText(this.footerText, userName);
        }
    }
}
