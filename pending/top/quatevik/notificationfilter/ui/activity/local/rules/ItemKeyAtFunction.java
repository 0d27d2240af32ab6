/*
 * Per-index function over a fixed list, which DefineItemsContent passes to the lazy list alongside
 * the row content.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.List;

import unnamed.Function1;
import unnamed.LambdaBase;

public final class ItemKeyAtFunction extends LambdaBase implements Function1 {
   public final List list;

   public ItemKeyAtFunction(List list) {
      super(1);
      this.list = list;
   }

   @Override
   public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      // An index outside the list makes get throw. Otherwise the element is discarded and null is
      // returned.
      this.list.get(index);
      return null;
   }
}
