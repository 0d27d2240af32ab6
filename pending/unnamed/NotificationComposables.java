/*
 * Exposes four ruc values, each made by zpa.c from the matching Lambda singleton and a key equal
 * to that lambda's trace key.
 */
package unnamed;

public final class NotificationComposables {
   public static final NotificationComposables INSTANCE = new NotificationComposables();
   /**
    * Initializers and the static block run in text order, so INSTANCE and lambda1 exist before
    * lambda2 to lambda4.
    */
   public static ruc lambda1 = zpa.c(581282654, false, Lambda1.INSTANCE);
   public static ruc lambda2;
   public static ruc lambda3;
   public static ruc lambda4;

   static {
      lambda2 = zpa.c(40853148, false, Lambda2.INSTANCE);
      lambda3 = zpa.c(1918122043, false, Lambda3.INSTANCE);
      lambda4 = zpa.c(-499576358, false, Lambda4.INSTANCE);
   }

   /**
    * The fields are public and not final, so the getters return whatever was last assigned.
    */
   public final ruc getLambda1$app_release() {
      return lambda1;
   }

   public final ruc getLambda2$app_release() {
      return lambda2;
   }

   public final ruc getLambda3$app_release() {
      return lambda3;
   }

   public final ruc getLambda4$app_release() {
      return lambda4;
   }
}
