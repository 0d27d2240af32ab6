/*
 * Turns an index into pathOf(index, list.get(index)). With PathOfItem as pathOf, index i yields
 * the absolute path of element i's file, or an empty string when it has none.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.List;

import unnamed.Function1;
import unnamed.Function2;
import unnamed.LambdaBase;

public final class RenderItemFunction extends LambdaBase implements Function1 {
   public final Function2 pathOf;
   public final List list;

   public RenderItemFunction(Function2 pathOf, List list) {
      super(1);
      this.pathOf = pathOf;
      this.list = list;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      return this.pathOf.invoke(index, this.list.get(index));
   }
}
