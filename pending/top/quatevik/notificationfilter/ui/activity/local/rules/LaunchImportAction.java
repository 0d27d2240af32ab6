/*
 * Opens the system document picker for a spreadsheet and points the activity's exportFile at the
 * target's file. When a document is picked, the import callback overwrites that file with the
 * document's bytes.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;

import unnamed.ActivityResultLauncher;
import unnamed.ExportTarget;
import unnamed.LambdaBase;
import unnamed.ThunkFunction;
import unnamed.Unit;

public final class LaunchImportAction extends LambdaBase implements ThunkFunction {
   public final RuleSaveNotificationActivity $activity;
   public final ExportTarget $target;

   public LaunchImportAction(RuleSaveNotificationActivity $receiver, ExportTarget $target) {
      super(0);
      this.$activity = $receiver;
      this.$target = $target;
   }

   public final void launchImport() {
      ActivityResultLauncher launcher = RuleSaveNotificationActivity.importLauncherOf(this.$activity);
      Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
      intent.setType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
      launcher.launch(intent);
      // This must hold the right file by the time the result arrives, or the picked bytes land in
      // whichever file was set last; with null, nothing is written.
      this.$activity.setExportFile(this.$target.getFile());
   }

   @Override
   public Object invoke() {
      this.launchImport();
      return Unit.INSTANCE;
   }
}
