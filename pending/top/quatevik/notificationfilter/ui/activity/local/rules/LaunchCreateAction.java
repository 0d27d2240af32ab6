/*
 * Starts the system create-document picker so the user can choose where to save a spreadsheet copy
 * of one export target. It then records that target's file on the activity, so the export callback
 * can copy it into the chosen document.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;

import unnamed.ActivityResultLauncher;
import unnamed.ExportTarget;
import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class LaunchCreateAction extends LambdaBase implements ThunkFunction {
   public final RuleSaveNotificationActivity $activity;
   public final ExportTarget $target;

   public LaunchCreateAction(RuleSaveNotificationActivity $receiver, ExportTarget $target) {
      super(0);
      this.$activity = $receiver;
      this.$target = $target;
   }

   public final void launchCreate() {
      ActivityResultLauncher launcher = RuleSaveNotificationActivity.exportLauncherOf(this.$activity);
      Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
      ExportTarget target = $target;
      // The openable category limits the picker to documents that can be opened as streams, which
      // openOutputStream in the export callback relies on.
      intent.addCategory("android.intent.category.OPENABLE");
      intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
      intent.putExtra("android.intent.extra.TITLE", target.getFileName());
      launcher.launch(intent);
      // The export callback reads exportFile when the result arrives and copies whichever file was
      // set last.
      $activity.setExportFile($target.getFile());
   }

   @Override
   public Object invoke() {
      this.launchCreate();
      return Unit.INSTANCE;
   }
}
