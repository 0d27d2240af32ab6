package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding build normally generates it:
 * it merges the app's own mapper, which in turn adds the library's base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code inside androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new top.quatevik.notificationfilter.DataBinderMapperImpl());
    }
}
