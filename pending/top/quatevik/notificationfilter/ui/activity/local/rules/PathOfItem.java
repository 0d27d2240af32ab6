/*
 * Stateless two-argument function, shared through INSTANCE, that maps an export target to its
 * file's absolute path. The index argument is ignored.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.io.File;

import unnamed.ExportTarget;
import unnamed.Function2;
import unnamed.LambdaBase;

public final class PathOfItem extends LambdaBase implements Function2 {
   public static final PathOfItem INSTANCE = new PathOfItem();

   public PathOfItem() {
      super(2);
   }

   @Override
   public Object invoke(Object index, Object target) {
      return this.pathOf(((Number)index).intValue(), (ExportTarget)target);
   }

   public final Object pathOf(int index, ExportTarget target) {
      File file;
      String absolutePath;
      if (target != null && (file = target.getFile()) != null) {
         absolutePath = file.getAbsolutePath();
      } else {
         absolutePath = null;
      }

      // A null target, or a target whose file is null, yields an empty string instead of null.
      return absolutePath == null ? "" : absolutePath;
   }
}
