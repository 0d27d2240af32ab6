/*
 * Keeps one shared wrapped instance of each of the seven drawers, built once in the static
 * initializer by zpa.c and exposed through plain getters. Fields typed ruc hold the drawers that
 * take only composer and change bits. Fields typed suc hold those that also take a receiver scope.
 * Each integer key given to zpa.c equals the one that drawer passes to ysa.S, so the two must
 * change together.
 */
package unnamed;

public final class PackageGroupComposables {
   public static final PackageGroupComposables INSTANCE = new PackageGroupComposables();
   public static ruc titleLambda;
   public static ruc firstIconLambda;
   public static ruc secondIconLambda;
   public static suc createGroupFabLambda;
   public static ruc loadMoreLambda;
   public static suc deleteButtonLambda;
   public static suc editButtonLambda;

   public final ruc getTitleLambda() {
      return titleLambda;
   }

   public final ruc getFirstIconLambda() {
      return firstIconLambda;
   }

   public final ruc getSecondIconLambda() {
      return secondIconLambda;
   }

   public final suc getCreateGroupFabLambda() {
      return createGroupFabLambda;
   }

   public final ruc getLoadMoreLambda() {
      return loadMoreLambda;
   }

   public final suc getDeleteButtonLambda() {
      return deleteButtonLambda;
   }

   public final suc getEditButtonLambda() {
      return editButtonLambda;
   }

   static {
      // All seven wraps use false as the second argument, and each wrap is given its drawer's
      // singleton INSTANCE, not a new object.
      titleLambda = zpa.c(456709333, false, PackageGroupActivityTitleLambda.INSTANCE);
      firstIconLambda = zpa.c(-1454780300, false, FirstIconLambda.INSTANCE);
      secondIconLambda = zpa.c(-1372158461, false, PackageGroupActivitySecondIconLambda.INSTANCE);
      createGroupFabLambda = zpa.c(-2144103989, false, CreateGroupFabLambda.INSTANCE);
      loadMoreLambda = zpa.c(695375900, false, LoadMoreLambda.INSTANCE);
      deleteButtonLambda = zpa.c(1034911773, false, DeleteButtonLambda.INSTANCE);
      editButtonLambda = zpa.c(-212017018, false, EditButtonLambda.INSTANCE);
   }
}
