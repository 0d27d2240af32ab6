/*
 * Field accessor registered under the field reflection key whose get hands straight off to
 * throwNotSupported.
 */
package unnamed;

public class UnsupportedFieldAccessor extends BaseFieldAccessor {
   public UnsupportedFieldAccessor(Class cls, String fieldName, String sig, int reflectionFactory) {
      super(ReflectionKeys.FIELD_KEY, cls, fieldName, sig, reflectionFactory);
   }

   @Override
   public Object get(Object obj) {
      this.throwNotSupported();
      // throw null ends the method without a return value; if throwNotSupported returned, this
      // would raise a NullPointerException.
      throw null;
   }
}
