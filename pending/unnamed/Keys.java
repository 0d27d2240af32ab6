/*
 * Seven factory methods, each of which checks that name is non-null and returns a new
 * KeyDefinition.Builder for it. Their bodies are identical, so callers get the same kind of
 * builder whichever method they use.
 */
package unnamed;

public abstract class Keys {

   public static final KeyDefinition.Builder createKey1(String name) {
      // Throws when name is null, before any builder is created; the same check opens all seven
      // methods.
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey2(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey3(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey4(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey5(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey6(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }

   public static final KeyDefinition.Builder createKey7(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new KeyDefinition.Builder(name);
   }
}
