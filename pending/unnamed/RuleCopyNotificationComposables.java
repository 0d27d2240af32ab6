/*
 * Registry of the page's singleton content objects. The static initializer wraps each INSTANCE
 * with zpa.c, passing the same integer key that the singleton's Content gives ysa.S, and the
 * getters return the wrapped values. The fields are public and non-final but are assigned only
 * here.
 */
package unnamed;

public final class RuleCopyNotificationComposables {
   public static final RuleCopyNotificationComposables INSTANCE = new RuleCopyNotificationComposables();
   public static ruc copyIconComposable;
   public static ruc copyNavIconComposable;
   public static ruc copyTitleComposable;
   public static ruc testLabelComposable;
   public static ruc testIconComposable;
   public static suc bottomBarSpacerComposable;

   static {
      // Each key mirrors its singleton: -2122095937 is the value CopyTitleComposable passes to
      // ysa.S, and the other five lines pair the same way.
      copyTitleComposable = zpa.c(-2122095937, false, CopyTitleComposable.INSTANCE);
      copyIconComposable = zpa.c(1933938846, false, CopyIconComposable.INSTANCE);
      copyNavIconComposable = zpa.c(-336159635, false, CopyNavIconComposable.INSTANCE);
      bottomBarSpacerComposable = zpa.c(1795561128, false, RuleCopyNotificationActionPageBottomBarSpacerComposable.INSTANCE);
      testLabelComposable = zpa.c(513579386, false, TestLabelComposable.INSTANCE);
      testIconComposable = zpa.c(1038385497, false, TestIconComposable.INSTANCE);
   }

   public final suc getBottomBarSpacerComposable() {
      return bottomBarSpacerComposable;
   }

   public final ruc getCopyIconComposable() {
      return copyIconComposable;
   }

   public final ruc getCopyNavIconComposable() {
      return copyNavIconComposable;
   }

   public final ruc getCopyTitleComposable() {
      return copyTitleComposable;
   }

   public final ruc getTestIconComposable() {
      return testIconComposable;
   }

   public final ruc getTestLabelComposable() {
      return testLabelComposable;
   }
}
