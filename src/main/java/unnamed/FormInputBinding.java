/*
 * Binds a form's title, dropdown and description inputs, plus five widgets that can be enabled, to
 * a FormInputViewModel. Three MutableStateFlows (description, dropdown text and title) are local
 * fields 0, 1 and 2, and a change on one sets dirty bit 0x1, 0x2 or 0x4. setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears those bits under the lock, re-reads
 * only the flows whose masks match, and pushes the values into the views. Edits in titleInput flow
 * back into the title flow through textListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

public class FormInputBinding extends FormInputBindingBase
{
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap = null;
  public final TextInputEditText titleInput;
  public final MaterialAutoCompleteTextView dropdownInput;
  public final MaterialCardView containerCard;
  public final TextInputEditText descriptionInput;
  // Writes the title text back into the view model (two-way binding)
  public InverseBindingListener textListener = new InverseBindingListener() {
      @Override
      public void onChange()
      {
        // Reads titleInput's current text on each call; if the view model or its title flow is
        // null, the edit is dropped.
        String text = TextViewBindingAdapter.getTextString(titleInput);
        FormInputViewModel vm = FormInputBinding.this.viewModel;
        
        if (vm != null) {
          MutableStateFlow titleFlow = vm.getTitle();
          
          if (titleFlow != null) {
            titleFlow.setValue(text);
          }
        }
      }
    };

  /**
   * Starts at -1 (every bit set), but the constructor's invalidateAll overwrites it with 16. Bits:
   * 0x1 description, 0x2 dropdown text, 0x4 title, 0x8 view model, 0x10 full refresh.
   */
  public long mDirtyFlags = -1L;

  public FormInputBinding(DataBindingComponent component, View view) {
    // mapBindings collects 9 views, using the null includedLayouts and viewIdMap, into the array
    // the next constructor indexes.
    this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdMap));
  }

  public FormInputBinding(DataBindingComponent component, View view, Object[] objects) {
    // Array slots 8, 1, 3, 5 and 7 go to the base class and slots 0, 2, 4 and 6 to this class's
    // fields. The 3 is the local field count, matching flow ids 0 to 2.
    super(component, view, 3, (MaterialButton)objects[8], (TextInputLayout)objects[1], (TextInputLayout)objects[3], (TextInputLayout)objects[5], (MaterialButton)objects[7]);
    this.primaryButton.setTag(null);
    this.titleLayout.setTag(null);
    this.dropdownLayout.setTag(null);
    this.descriptionLayout.setTag(null);
    this.containerCard = (MaterialCardView)objects[0];
    this.containerCard.setTag(null);
    this.titleInput = (TextInputEditText)objects[2];
    this.titleInput.setTag(null);
    this.dropdownInput = (MaterialAutoCompleteTextView)objects[4];
    this.dropdownInput.setTag(null);
    this.descriptionInput = (TextInputEditText)objects[6];
    this.descriptionInput.setTag(null);
    this.secondaryButton.setTag(null);
    // Tags on every mapped view are cleared before the root view gets its binding tag.
    setRootTag(view);
    // Placed last so every view field is assigned before the first bind is requested.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, so the view model can only be supplied through setViewModel.
    return false;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the full-refresh bit left by invalidateAll.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
      
      return true;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is the full-refresh bit, which the 0x1F masks in executeBindings() accept.
      this.mDirtyFlags = 16L;
    }
    
    requestRebind();
    return;
  }
  
  @Override
  public boolean onFieldChange(int n, Object object, int n2) {
    // The cases follow the local field ids passed to ViewDataBindingKtx.updateStateFlowRegistration in executeBindings().
    switch (n) {
      case 0: 
        return onInputChanged((MutableStateFlow)object, n2);
      case 1: 
        return onHintChanged((MutableStateFlow)object, n2);
      case 2: 
        return onFlowChanged((MutableStateFlow)object, n2);
    }
    
    // Any id other than 0, 1 or 2 is ignored.
    return false;
  }
  
  @Override
  public void setViewModel(FormInputViewModel viewModel) {
    // The field is assigned before bit 0x8 is set, so the rebind reads the new model. A null model
    // is accepted and leaves every text null and btnEnabled false.
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  public final boolean onFlowChanged(MutableStateFlow observableValue, int n) {
    // Only change id 0 is handled; any other id leaves the flags untouched and returns false. Bit
    // 0x4 marks the title flow, field 2.
    if (n != 0) {
      return false;
    }
    
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    }
  }
  
  /**
   * Bit 0x1 marks field 0, the description flow.
   */
  public final boolean onInputChanged(MutableStateFlow observableValue, int n) {
    if (n != 0) {
      return false;
    }
    
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }
  
  /**
   * Bit 0x2 marks field 1, the dropdown-text flow.
   */
  public final boolean onHintChanged(MutableStateFlow observableValue, int n) {
    if (n != 0) {
      return false;
    }
    
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    }
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;

      // Clearing inside the same lock means a flow change during binding sets fresh bits for the
      // next pass instead of being lost.
      this.mDirtyFlags = 0L;
    }

    FormInputViewModel viewModel = this.viewModel;

    String input = null;
    String hint = null;
    String flow = null;

    boolean btnEnabled = false;

    // 0x1F covers all five bits; when none is set, nothing is read and every later block is
    // skipped as well.
    if ((l & 0x1FL) != 0L) {

      // Only a new view model or a full refresh (0x18) re-reads isEditable; with a null model,
      // btnEnabled stays false.
      if ((l & 0x18L) != 0L) {
        if (viewModel != null) {
          btnEnabled = viewModel.isEditable();
        }
      }

      if ((l & 0x19L) != 0L) {

        MutableStateFlow inputValue =
            null;

        if (viewModel != null) {
          inputValue = viewModel.getDescription();
        }

        // Called even with a null flow, so field 0 always follows whatever the current view model
        // returns, including nothing.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, inputValue);

        if (inputValue != null) {

          input = (String) inputValue.getValue();
        }
      }

      if ((l & 0x1AL) != 0L) {

        MutableStateFlow hintValue =
            null;

        if (viewModel != null) {
          hintValue = viewModel.getDropdownText();
        }

        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hintValue);

        if (hintValue != null) {

          hint = (String) hintValue.getValue();
        }
      }

      if ((l & 0x1CL) != 0L) {

        MutableStateFlow flowValue =
            null;

        if (viewModel != null) {
          flowValue = viewModel.getTitle();
        }

        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowValue);

        if (flowValue != null) {

          flow = (String) flowValue.getValue();
        }
      }
    }

    // Example: after setViewModel, l = 0x8, which matches 0x18, so all five widgets take
    // isEditable's value, and it also matches 0x19, 0x1A and 0x1C, so all three texts refresh. A
    // title change gives l = 0x4, which reaches only the 0x1C blocks.
    if ((l & 0x18L) != 0L) {

      this.primaryButton.setEnabled(btnEnabled);
      this.titleLayout.setEnabled(btnEnabled);
      this.dropdownLayout.setEnabled(btnEnabled);
      this.descriptionLayout.setEnabled(btnEnabled);
      this.secondaryButton.setEnabled(btnEnabled);
    }

    if ((l & 0x1CL) != 0L) {

      TextViewBindingAdapter.setText(
          this.titleInput,
          flow);
    }

    // The watcher is attached only on a full refresh, so a new view model reuses the listener
    // already installed on titleInput.
    if ((l & 0x10L) != 0L) {

      TextViewBindingAdapter.setTextWatcher(
          this.titleInput,
          null,
          null,
          null,
          textListener);
    }

    if ((l & 0x1AL) != 0L) {

      TextViewBindingAdapter.setText(
          this.dropdownInput,
          hint);
    }

    // Bit 0x1 or the view-model and full-refresh bits rewrite the description text, using the
    // value read under the 0x19 block above.
    if ((l & 0x19L) != 0L) {

      TextViewBindingAdapter.setText(
          this.descriptionInput,
          input);
    }
  }
}
