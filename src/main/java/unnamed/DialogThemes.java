/*
 * Three int constants under dialog and window theme names, holding consecutive values.
 */
package unnamed;

public abstract class DialogThemes {
   public static final int DialogWindowTheme = 2131951907;
   public static final int FloatingDialogTheme = 2131951908;
   public static final int FloatingDialogWindowTheme = 2131951909;
}
