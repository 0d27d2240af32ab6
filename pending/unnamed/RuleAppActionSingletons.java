/*
 * Holds eight callables, each built once in the static initializer by zpa.c around one content
 * INSTANCE. Each getter returns its static field. The fields are public, static and non-final, so
 * any reassignment is what the getters then return.
 */
package unnamed;

public final class RuleAppActionSingletons {

   public static final RuleAppActionSingletons INSTANCE = new RuleAppActionSingletons();

   public static ruc shareToAppLabel;

   public static ruc actionTintIcon;

   public static ruc actionVectorIcon;

   public static suc bottomBarEmptyContent;

   public static ruc testActionLabel;

   public static ruc testActionVectorIcon;

   public static suc shareDataButtonLabel;

   public static suc cancelButtonLabel;

   static {
      shareToAppLabel = zpa.c(801265006, false, ShareToAppLabel.INSTANCE);
      actionTintIcon = zpa.c(-510775825, false, ActionTintIcon.INSTANCE);
      actionVectorIcon = zpa.c(13340288, false, ActionVectorIcon.INSTANCE);
      bottomBarEmptyContent = zpa.c(-221798363, false, BottomBarEmptyContent.INSTANCE);
      testActionLabel = zpa.c(1148779155, false, TestActionLabel.INSTANCE);
      testActionVectorIcon = zpa.c(-1594533612, false, TestActionVectorIcon.INSTANCE);
      shareDataButtonLabel = zpa.c(689198867, false, ShareDataButtonLabel.INSTANCE);
      cancelButtonLabel = zpa.c(-468982774, false, CancelButtonLabel.INSTANCE);
   }

   public final ruc getShareToAppLabel() {
      return shareToAppLabel;
   }

   public final ruc getActionTintIcon() {
      return actionTintIcon;
   }

   public final ruc getActionVectorIcon() {
      return actionVectorIcon;
   }

   public final suc getBottomBarEmptyContent() {
      return bottomBarEmptyContent;
   }

   public final ruc getTestActionLabel() {
      return testActionLabel;
   }

   public final ruc getTestActionVectorIcon() {
      return testActionVectorIcon;
   }

   public final suc getShareDataButtonLabel() {
      return shareDataButtonLabel;
   }

   public final suc getCancelButtonLabel() {
      return cancelButtonLabel;
   }
}
