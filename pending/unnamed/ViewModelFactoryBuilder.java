/*
 * Collects view model initializers, each pairing a class with a creation function, and turns them
 * into a lifecycle factory; callers add initializers and then call build.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewModelFactoryBuilder {
   /**
    * Public and mutable, so entries may also be changed directly; build passes them on in list
    * order.
    */
   public final List initializers = new ArrayList<>();

   public final void addInitializer(KClass clazz, Function1 initializer) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      // Null arguments throw before anything is added; the Kotlin class becomes its Java class.
      this.initializers.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(clazz), initializer));
   }

   public final ViewModelProvider.Factory build() {
      ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) this.initializers.toArray(new ViewModelInitializer[0]);
      // Each build copies the list into a new array, so initializers added later do not reach
      // factories already built.
      return new InitializerViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
   }
}
